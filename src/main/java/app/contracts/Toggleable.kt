/*
 * Reports whether something is visible and offers a dismiss call.
 */
package app.contracts

interface Toggleable {
    val isVisible: Boolean

    fun dismiss()
}
