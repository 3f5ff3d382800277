/*
 * Infix zipWith for Singles that combines both successes into a Pair, and a failure in either one
 * fails the result.
 */
@file:JvmName("c_2")

package sa0

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction

infix fun <T : Any, U : Any> Single<T>.zipWith(other: SingleSource<U>): Single<Pair<T, U>>
        = this.zipWith(other, BiFunction { t, u -> Pair(t, u) })
