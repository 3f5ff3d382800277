/*
 * Adapts any Single into one that always succeeds, carrying a Result.
 */
package mapper

import io.reactivex.Single
import result.Result

/**
 * Turns a network call into a [Result]: its value on success, else its error mapped to a failure
 * by [errorMapper].
 */
class ResultMapper<F>(private val errorMapper: ErrorMapper<F, Throwable>) {

    /**
     * The explicit type on map widens Success to Result, so onErrorReturn can supply an Error of
     * the same type.
     */
    fun <T : Any> map(single: Single<T>): Single<Result<T, F>> =
        single.map<Result<T, F>> { Result.Success(it) }
            .onErrorReturn { Result.Error(errorMapper.map(it)) }
}
