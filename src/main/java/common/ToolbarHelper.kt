package common

import androidx.appcompat.app.AppCompatActivity

/**
 * Set-up of a screen's toolbar once it is the activity's action bar.
 */
object ToolbarHelper {

    /**
     * Shows the up arrow, so the home button can lead back.
     */
    fun enableHomeUp(activity: AppCompatActivity) {
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
