/*
 * Abstracts lock and unlock so callers can swap real, cancellable or no-op locking.
 */
package app.concurrent

interface AppLock {

    fun lock()

    fun unlock()

    companion object {

        fun create(
            checkCancelled: (Runnable)?,
            interruptedExceptionHandler: ((InterruptedException) -> Unit)?
        ) = if (checkCancelled != null && interruptedExceptionHandler != null) {
            InterruptibleLock(checkCancelled, interruptedExceptionHandler)
        } else {
            // Reached when either callback is null; the lock then waits with no cancellation
            // checks.
            LockWrapper()
        }
    }
}
