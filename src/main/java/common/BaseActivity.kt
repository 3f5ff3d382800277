/*
 * Routes the action bar's up button through an overridable back action and keeps a process-wide
 * list of open activities. onActivityCreated and onActivityDestroyed must be called in pairs for
 * the list to match the activities actually open.
 */
package common

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities: the action bar's up button goes through [onBackNavigation], which
 * an activity overrides to step back in its own screens first.
 */
open class BaseActivity : AppCompatActivity() {

    open fun onBackNavigation() = onBackPressed()

    override fun onSupportNavigateUp(): Boolean {
        onBackNavigation()
        // Returning true marks the up press as handled.
        return true
    }
}

/** The app's activities that are open, in the order they were created. */
val openActivities = mutableListOf<Activity>()

fun onActivityCreated(activity: Activity) {
    openActivities.add(activity)
}

fun onActivityDestroyed(activity: Activity) {
    openActivities.remove(activity)
}
