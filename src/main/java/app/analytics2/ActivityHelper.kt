/*
 * Applies the shared action-bar setup to an activity.
 */
package app.analytics2

/**
 * Sets up an activity's action bar once its layout is set: the up button.
 */
object ActivityHelper {
    fun setup(activity: BaseActivity) = setupActionBar(activity)
}
