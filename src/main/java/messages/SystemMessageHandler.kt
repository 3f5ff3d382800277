/*
 * A one-method contract for showing a text message to the user.
 */
package messages

/** Shows system messages on a screen; screens bind it into their layouts. */
interface SystemMessageHandler {

    fun showMessage(message: String)
}
