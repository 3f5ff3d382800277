package app.coroutines

import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * Passes errors that no subscriber can receive to the global Rx error handler.
 */
@OptIn(InternalCoroutinesApi::class)
fun Throwable.handleUncaught(context: CoroutineContext) {
    if (this is CancellationException) return // these exceptions are not reported

    try {
        RxJavaPlugins.onError(this)
    } catch (handlerError: Throwable) {
        // Fall back to the coroutine exception handling when the Rx error handler fails
        handleCoroutineException(context, this)
    }
}
