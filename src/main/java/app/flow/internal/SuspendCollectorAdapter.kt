/*
 * Adapts a channel to a flow collector: each emitted value is sent, suspending while the channel
 * cannot accept it.
 */
package app.flow.internal

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class SuspendCollectorAdapter<T> constructor(
    private val collector: SendChannel<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.send(value)
    }
}
