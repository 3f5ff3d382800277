/*
 * Runs one resumption of a dispatched continuation as a scheduler task. run takes the stored state
 * once and chooses success, failure or cancellation. It then resumes the inner continuation inside
 * that continuation's thread context. Subclasses supply delegate and takeState, and may override
 * how the state is read. Any throwable from this work, or from taskContext.afterTask, is reported
 * to the delegate's context as a CoroutinesInternalError.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.scheduling.Task

public abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : Task() {

    internal open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    /**
     * Takes at most two failures. When both exist, the finally failure is added as suppressed to
     * the first, so cause is non-null once past the early return.
     */
    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        handleCoroutineException(this.delegate.context, reason)
    }

    public abstract val delegate: Continuation<T>

    public abstract fun takeState(): Any?

    internal open fun onCancellation(state: Any?, cause: Throwable?) {}

    @Suppress("UNCHECKED_CAST")
    internal open fun <R> getSuccessfulResult(state: Any?): R =
        (state as T) as R

    final override fun run() {
        assert { resumeMode != MODE_UNINITIALIZED }

        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            // A delegate that is not a DispatchedContinuation throws here, and the catch reports
            // that as fatal.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            // Installs the continuation's thread context elements for the duration of the resume
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)
                // Only a successful state in a cancellable mode looks up the job, so an
                // exceptional state is still delivered after the job is cancelled.
                val job = if (exception == null && resumeMode.isCancellableMode) context[Job] else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(state, cause)
                    continuation.resumeWithStackTrace(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // runCatching keeps an afterTask failure from replacing a resume failure, so both
            // reach handleFatalException.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
