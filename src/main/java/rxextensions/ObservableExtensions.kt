package rxextensions

import io.reactivex.Observable

/**
 * Maps each item and drops those the mapper turns into null.
 */
fun <T, R> Observable<T>.mapNotNull(mapper: (T) -> R?): Observable<R & Any> =
    flatMap { item -> mapper(item)?.let { Observable.just(it) } ?: Observable.empty() }
