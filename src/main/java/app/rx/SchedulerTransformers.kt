package app.rx

import io.reactivex.CompletableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes on the IO scheduler and delivers the items on the main thread.
 */
fun <T> subscribeOnIOAndObserveOnMain(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
    upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * The same for a Completable: work on the IO scheduler, completion on the main thread.
 */
fun completableSubscribeOnIOAndObserveOnMain(): CompletableTransformer = CompletableTransformer { upstream ->
    upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
