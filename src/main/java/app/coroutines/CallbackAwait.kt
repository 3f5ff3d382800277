/*
 * Suspends a coroutine until an Rx single delivers, then resumes with its value or its error.
 * Cancelling the coroutine is tied to disposing the Rx subscription.
 */
package app.coroutines

import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> SingleSource<T>.awaitCallback(): T = suspendCancellableCoroutine { continuation ->
    subscribe(object : SingleObserver<T> {
        override fun onSuccess(item: T & Any) {
            continuation.resume(item)
        }

        override fun onError(t: Throwable) {
            continuation.resumeWithException(t)
        }

        override fun onSubscribe(d: Disposable) {
            // Because the disposable is registered at subscribe time, cancelling the waiting
            // coroutine disposes the upstream source instead of leaving it running.
            continuation.registerCancellation(d)
        }
    })
}

fun CancellableContinuation<*>.registerCancellation(disposable: Disposable) {
    this.invokeOnCancellation {
        disposable.dispose()
    }
}
