/*
 * Closes the subscription web checkout: close ignores its context and always finishes the activity
 * given at construction.
 */
package navigation

import android.app.Activity
import android.content.Context

/**
 * Leaves the subscription web checkout: closes the activity that shows it.
 */
class WebCheckoutNavigator(private val activity: Activity) {

    @Suppress("UNUSED_PARAMETER")
    fun close(context: Context) = activity.finish()
}
