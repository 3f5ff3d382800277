/*
 * Declares the contract only; how dismiss affects what isVisible later returns is left to
 * implementations.
 */
package app.data.repository

/**
 * Whether the app event is shown, and its dismissal.
 */
interface AppEventRepository {

    fun dismiss()

    fun isVisible(): Boolean
}
