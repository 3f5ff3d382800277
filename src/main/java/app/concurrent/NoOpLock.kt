/*
 * Provides an AppLock whose lock and unlock do nothing, for code that needs no synchronization.
 */
package app.concurrent

object NoOpLock : AppLock {

    override fun lock() = Unit

    override fun unlock() = Unit
}
