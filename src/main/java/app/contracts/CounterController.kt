/*
 * Publishes a count as an RxJava Observable and accepts new counts through setCount.
 */
package app.contracts

interface CounterController {
    val count: io.reactivex.Observable<Int>
    fun setCount(count: Int)
}
