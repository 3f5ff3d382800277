/*
 * Extends the lock wrapper so that waiting for the lock runs a cancellation check again and again,
 * and an interruption goes to a handler instead of being thrown.
 */
package app.concurrent

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class InterruptibleLock(
    lock: Lock,
    private val checkCancelled: Runnable,
    private val interruptedExceptionHandler: (InterruptedException) -> Unit
) : LockWrapper(lock) {

    constructor(checkCancelled: Runnable, interruptedExceptionHandler: (InterruptedException) -> Unit) : this(
        ReentrantLock(),
        checkCancelled, interruptedExceptionHandler
    )

    override fun lock() {
        try {
            // Poll the lock so cancellation is checked while waiting.
            while (!lock.tryLock(50, TimeUnit.MILLISECONDS)) {
                // Runs after each failed 50 ms attempt, so a long-held lock triggers about twenty
                // checks per second.
                checkCancelled.run()
            }
        } catch (e: InterruptedException) {
            // Here the lock is not acquired; lock() returns once the handler returns, unless the
            // handler throws.
            interruptedExceptionHandler(e)
        }
    }
}
