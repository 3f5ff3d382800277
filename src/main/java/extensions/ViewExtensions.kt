package extensions

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import util.ContextHelper
import util.LayoutResolver

/** The activity behind this context. */
val Context.activity: FragmentActivity get() = ContextHelper.findActivity(this)

/** The lifecycle of the owner behind this context. */
val Context.lifecycle: Lifecycle get() = ContextHelper.getLifecycle(this)

/** Inflates [layoutRes] into this view and returns its binding. */
fun ViewGroup.inflate(layoutRes: Int): ViewDataBinding = LayoutResolver.inflate(this, layoutRes)
