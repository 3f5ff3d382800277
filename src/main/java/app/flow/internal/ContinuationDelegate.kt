package app.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Continuation that forwards resumption to [delegate] while reporting [context]
 * as its own context.
 */
private class ContinuationDelegate<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext,
) : Continuation<T> by delegate, CoroutineStackFrame {

    /**
     * Debug stack walks skip this wrapper: it reports no trace element, and the caller chain
     * continues at the delegate.
     */
    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
    override fun getStackTraceElement(): StackTraceElement? = null
}
