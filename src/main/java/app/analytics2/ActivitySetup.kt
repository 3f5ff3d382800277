/*
 * Holds activity lifecycle hooks that do nothing, the action bar's up-button setup, and helpers
 * that find a context's activity or inflate a binding.
 */
package app.analytics2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import util.ContextHelper
import util.LayoutResolver

/**
 * The hooks an activity calls around its life (before its layout is set, and as it goes). Nothing
 * in this app registers per activity, so they hold no work.
 */
@Suppress("UNUSED_PARAMETER")
fun setupActivity(activity: BaseActivity) = Unit

@Suppress("UNUSED_PARAMETER")
fun cleanupActivity(activity: BaseActivity) = Unit

/**
 * Shows the up button on the activity's action bar.
 */
fun setupActionBar(activity: BaseActivity) {
    // With no action bar, such as before setSupportActionBar in a no-action-bar theme, nothing is
    // shown. Pressing up ends in BaseActivity.onSupportNavigateUp.
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
}

/** The activity behind this context. */
fun Context.fragmentActivity(): FragmentActivity = ContextHelper.findActivity(this)

/** Inflates [layoutRes] into this view and returns its binding. */
fun <T : ViewDataBinding> ViewGroup.resolveView(layoutRes: Int): T = LayoutResolver.inflate(this, layoutRes)
