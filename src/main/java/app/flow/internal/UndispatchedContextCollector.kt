/*
 * Forwards each emitted value to the downstream collector while switching into the stored context
 * on the caller's thread without dispatching, so emission order and the calling thread are kept.
 */
package app.flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

internal class UndispatchedContextCollector<T>(
    downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * Derived once from the context at construction so that each emit reuses it instead of
     * recomputing it.
     */
    private val contextState: Any = threadContextElements(context)
    private val emitRef: suspend (T) -> Unit = { value ->
        downstream.emit(value)
    } // allocated once

    override suspend fun emit(value: T): Unit =
        withContextUndispatched(context, value, contextState, emitRef)
}
