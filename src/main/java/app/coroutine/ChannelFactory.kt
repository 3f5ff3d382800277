/*
 * Creates a ChannelImpl, optionally bound to the given job, and returns it as a Channel.
 */
package app.coroutine

fun <T> createChannel(job: Job? = null): Channel<T> = ChannelImpl(job)
