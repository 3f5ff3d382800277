/*
 * Gives text, a refresh call and a way to register a ScreenListener.
 */
package app.contracts

import routing.ScreenListener

interface ScreenView {
    val text: String

    fun refresh()
    fun setListener(listener: ScreenListener)
}
