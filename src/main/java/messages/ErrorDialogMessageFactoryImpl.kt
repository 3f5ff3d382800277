/*
 * Builds error dialogs, taking the title and the OK action from the app's string resources.
 */
package messages

import android.content.Context
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.model.DialogMessage

/** An error dialog with the given message, or the generic error when there is none. */
class ErrorDialogMessageFactoryImpl(private val context: Context) : ErrorDialogMessageFactory {
    override fun create(message: String?): DialogMessage = DialogMessage(
        title = context.getString(R.string.title_error),
        message = if (message.isNullOrEmpty()) context.getString(R.string.error_generic) else message,
        positiveAction = context.getString(R.string.action_ok)
    )
}
