package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

public fun <T> Continuation<T>.resumeWithException(exception: Throwable): Unit = resumeWithFailure(exception)

/**
 * Resumes the continuation with the failure, then throws the same exception, so the caller's own
 * stack also sees it.
 */
private fun <T> Continuation<T>.resumeWithFailure(e: Throwable) {
    resumeWith(Result.failure(e))
    throw e
}
public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null,
) =
    runSafely(completion) {
        // Intercepting first makes the start go through the completion's dispatcher instead of
        // running on the current stack.
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    }

/**
 * A throwable from block fails completion and is then rethrown from here.
 */
internal inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        // Fail the completion and rethrow
        completion.resumeWithException(e)
    }
}

/**
 * Resumes this continuation with [Unit] in a cancellable way.
 * On failure, [caller] is resumed with the exception and the exception is rethrown.
 */
public fun Continuation<Unit>.resumeCancellable(caller: Continuation<*>) {
    runSafely(caller) {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }
}
