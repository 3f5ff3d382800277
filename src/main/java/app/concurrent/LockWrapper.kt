/*
 * Implements AppLock by delegating to a Lock, a fresh ReentrantLock by default, which subclasses
 * can reach.
 */
package app.concurrent

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockWrapper(
    protected val lock: Lock = ReentrantLock()
) : AppLock {

    override fun lock() = lock.lock()

    override fun unlock() = lock.unlock()
}
