/*
 * Implements the system message contract by showing each message in the custom snackbar.
 */
package messages

import android.app.Activity
import snackbar.CustomSnackBar

/**
 * Shows a screen's system messages in a snackbar over the activity's content.
 */
class SnackBarMessageHandler(
    private val activity: Activity,
    private val customSnackBar: CustomSnackBar
) : SystemMessageHandler {

    override fun showMessage(message: String) {
        // android.R.id.content is the activity's root content view, so the snackbar attaches over
        // whatever layout the screen set.
        customSnackBar.show(activity.findViewById(android.R.id.content), message)
    }
}
