/*
 * Runs a suspending block directly on the caller's stack until its first suspension, instead of
 * dispatching it; the suppression gives access to kotlinx.coroutines internals.
 * startCoroutineUndispatched installs the completion's thread context around the start, then sends
 * a thrown exception or an immediate result to the completion. undispatchedResult returns to its
 * caller instead: COROUTINE_SUSPENDED while waiting, the unboxed value, or a thrown exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts unintercepted the corresponding coroutine with receiver and completion continuation.
 * **Unintercepted** means that the code of the coroutine is immediately invoked in
 * the current call-stack until the first suspension point.
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            // Restoring in finally keeps the thread's context correct even when the start throws.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED means the coroutine will resume the completion itself later, so resuming
    // here would complete it twice.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

internal fun <T, R> ScopeCoroutine<T>.undispatchedResult(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the exception as a CompletedExceptionally state sends it along the same
        // completion path as a normal result.
        CompletedExceptionally(e)
    }
    return if (result === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else {
        val state = makeCompletingOnce(result)
        // While children are still running, the scope stays incomplete, so the caller is told to
        // suspend.
        if (state === COMPLETING_WAITING_CHILDREN) {
            COROUTINE_SUSPENDED
        } else {
            if (state is CompletedExceptionally) {
                // Completed with an exception: rethrow it, recovering the stack trace if enabled
                val exception = state.cause
                val continuation = uCont
                val stackTraceRecoveryMode = RECOVER_STACK_TRACES
                if (stackTraceRecoveryMode && continuation is CoroutineStackFrame)
                    throw recoverFromStackFrame(exception, continuation)
                else
                    throw exception
            }
            state.unboxState()
        }
    }
}
