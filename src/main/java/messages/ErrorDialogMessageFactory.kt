/*
 * Declares how an optional error text becomes the content of an error dialog.
 */
package messages

import com.obvador.app.platform.model.DialogMessage

/** Makes the messages of error dialogs. */
interface ErrorDialogMessageFactory {
    fun create(message: String?): DialogMessage
}
