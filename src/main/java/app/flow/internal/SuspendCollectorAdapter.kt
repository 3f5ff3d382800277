package app.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts the wrapped collector to FlowCollector, so it can collect a Flow directly.
 */
class SuspendCollectorAdapter<T> constructor(
    private val collector: fe0.z_2<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.n(value)
    }
}
