/*
 * bind inflates through LayoutResolver, so layout aliases are followed. The injector does nothing
 * and is the same object for every context.
 */
package viewutils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import util.LayoutResolver

/** Inflates [layoutRes] into this view and returns its binding. */
fun ViewGroup.bind(layoutRes: Int): ViewDataBinding = LayoutResolver.bind(this, layoutRes)

/**
 * The views' member injector. The form pickers take their members from Koin, so it has nothing
 * to inject.
 */
object ViewInjector {
    fun inject(view: View) = Unit
}

fun Context.injectComponent(): ViewInjector = ViewInjector
