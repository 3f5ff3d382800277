/*
 * Zips two observables into one that emits pairs, matching the nth item of each source and ending
 * with the shorter source.
 */
package sa0

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

object b_2 {

    fun <T1 : Any, T2 : Any> a(
        source1: Observable<T1>,
        source2: Observable<T2>
    ): Observable<Pair<T1, T2>> = Observable.zip(source1, source2, BiFunction<T1, T2, Pair<T1, T2>> { t1, t2 -> t1 to t2 })
}
