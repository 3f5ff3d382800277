/*
 * Walks a context's ContextWrapper chain to find its lifecycle owner or FragmentActivity. From the
 * activity, it then descends the fragment managers to the innermost fragment being shown. Several
 * methods are aliases that share these walks, so views, dialogs and view model lookups all reach
 * the same host.
 */
package util

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Finds the hosts (lifecycle owner, activity, shown fragment) behind a view's context.
 */
object ContextHelper {

    /**
     * The first context in the wrapper chain that owns a lifecycle, or null.
     */
    @JvmStatic
    fun getLifecycleOwner(context: Context): LifecycleOwner? {
        // Each step unwraps one ContextWrapper. A ContextThemeWrapper around an activity therefore
        // yields the activity on the second pass.
        var current: Context? = context
        while (current != null) {
            if (current is LifecycleOwner) {
                return current
            }
            // A context that is not a ContextWrapper gives null here, which ends the walk and
            // returns null.
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    /**
     * Alias of getLifecycleOwner.
     */
    @JvmStatic
    fun fromContext(context: Context): LifecycleOwner? = getLifecycleOwner(context)

    /**
     * The lifecycle of the owner behind the context; throws when there is none.
     */
    @JvmStatic
    fun getLifecycle(context: Context): Lifecycle =
        checkNotNull(getLifecycleOwner(context)) { "No lifecycle owner behind $context" }.lifecycle

    /**
     * The context a view passes as the Koin parameter of its view model or dialog: the activity
     * behind it.
     */
    @JvmStatic
    fun getParameterFromContext(context: Context): Context = findActivity(context)

    /**
     * Dialogs are hosted by the same activity that getParameterFromContext returns.
     */
    @JvmStatic
    fun getDialogHost(context: Context): Context = findActivity(context)

    /**
     * The activity behind the context; throws when there is none.
     */
    @JvmStatic
    fun findActivity(context: Context): FragmentActivity {
        // Same walk as getLifecycleOwner, but it stops at a FragmentActivity.
        var current: Context? = context
        while (current != null) {
            if (current is FragmentActivity) {
                return current
            }
            current = (current as? ContextWrapper)?.baseContext
        }
        // Reached when the chain ends without an activity, for example with the application
        // context.
        throw IllegalStateException("No activity behind $context")
    }

    /**
     * The fragment the activity shows: the primary navigation fragment (else the last added one),
     * followed down through nav hosts to the innermost one.
     */
    @JvmStatic
    fun getFragment(context: Context): Fragment? {
        // No activity behind the context gives null here instead of the exception.
        val activity = try {
            findActivity(context)
        } catch (e: IllegalStateException) {
            return null
        }
        var fragment: Fragment? = null
        var manager = activity.supportFragmentManager
        while (true) {
            // Each level prefers the primary navigation fragment, else the most recently added
            // one. The loop returns the last fragment found once a child manager holds none.
            // Activity → nav host (primary) → current destination returns the destination. An
            // activity with no fragments returns null.
            val next = manager.primaryNavigationFragment ?: manager.fragments.lastOrNull() ?: return fragment
            fragment = next
            manager = next.childFragmentManager
        }
    }

    /**
     * Alias of getFragment.
     */
    @JvmStatic
    fun findFragment(context: Context): Fragment? = getFragment(context)

}
