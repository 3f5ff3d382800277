/*
 * Helpers for the up arrow of a screen's action bar, which is offered only to activities that are
 * not the root of their task.
 */
package common

import android.app.Activity
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

/**
 * Set-up of a screen's toolbar once it is the activity's action bar.
 */
object ToolbarHelper {

    /**
     * Shows the up arrow, so the home button can lead back.
     */
    fun enableHomeUp(activity: AppCompatActivity) {
        // When no support action bar has been set yet, this call does nothing.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}

/** An activity shows the up arrow unless it is the first screen of its task. */
fun shouldShowHomeAsUp(activity: Activity) = !activity.isTaskRoot

/** The up button is enabled when the activity shows the up arrow. */
fun ActionBar.setupHomeAsUpIndicator(activity: Activity) = setHomeButtonEnabled(shouldShowHomeAsUp(activity))
