/*
 * Bridges a coroutine Flow into an Rx Observable. A global coroutine collects the flow and
 * forwards each item, completion and any error to the emitter, and disposing the Observable
 * cancels that coroutine.
 */
package app.coroutines

import io.reactivex.Observable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T : Any> Flow<T>.asObservable(context: CoroutineContext = EmptyCoroutineContext): Observable<T> {
    return Observable.create { emitter ->
        val job = GlobalScope.launch(Dispatchers.Unconfined + context, CoroutineStart.ATOMIC) {
            try {
                collect { emitter.onNext(it) }
                emitter.onComplete()
            } catch (e: Throwable) {
                // A cancellation ends the stream as completed rather than signalling an error.
                if (e is CancellationException) {
                    emitter.onComplete()
                } else {
                    // tryOnError returns false when the emitter is already disposed, and the error
                    // then goes to the uncaught handler instead of being dropped.
                    if (!emitter.tryOnError(e)) {
                        e.handleUncaught(coroutineContext)
                    }
                }
            }
        }
        emitter.setCancellable(JobCancellable(job))
    }
}
