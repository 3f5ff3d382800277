/*
 * Builds and shows AlertDialogs. Every variant goes through the first show, which adds a negative
 * button only when its label is given.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.obvador.app.platform.model.DialogMessage

/**
 * Alert dialogs over the given activity: a title, a message, a positive button that runs the
 * callback and, when given, a negative button that only dismisses.
 */
class CustomDialog(private val context: Context) {

    fun show(
        title: String,
        message: String,
        positiveAction: String,
        negativeAction: String? = null,
        callback: (() -> Unit)? = null
    ) {
        // The positive button runs the callback, if there is one, and the dialog then closes on
        // its own.
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveAction) { _, _ -> callback?.invoke() }
        if (negativeAction != null) {
            builder.setNegativeButton(negativeAction, null)
        }
        // The built dialog is not kept, so nothing here can dismiss it later.
        builder.show()
    }

    /**
     * No callback is passed, so the positive button only closes the dialog.
     */
    fun show(dialogMessage: DialogMessage) =
        show(dialogMessage.title, dialogMessage.message, dialogMessage.positiveAction, dialogMessage.negativeAction)

    fun showError(title: String, message: String, positiveAction: String, callback: (() -> Unit)? = null) =
        show(title, message, positiveAction, null, callback)

    fun showConfirmation(
        title: String,
        message: String,
        positiveAction: String,
        negativeAction: String,
        callback: () -> Unit
    ) = show(title, message, positiveAction, negativeAction, callback)
}
