/*
 * Mediators that re-read every source whenever any of them emits, and emit only once none of the
 * values is null.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of two sources as a pair, once both have one.
 */
class CombinedLiveData<A, B>(first: LiveData<A>, second: LiveData<B>) : MediatorLiveData<Pair<A, B>>() {
    init {
        // The emitted value is ignored and the current values are read instead. If the second
        // source becomes null, nothing new is emitted and observers keep the last pair.
        val update = { _: Any? ->
            val a = first.value
            val b = second.value
            if (a != null && b != null) value = Pair(a, b)
        }
        // Sources are only observed while this mediator has active observers.
        addSource(first, update)
        addSource(second, update)
    }
}

/**
 * The latest values of three sources as a triple, once all have one.
 */
class TripleLiveData<A, B, C>(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>) : MediatorLiveData<Triple<A, B, C>>() {
    init {
        val update = { _: Any? ->
            val a = first.value
            val b = second.value
            val c = third.value
            if (a != null && b != null && c != null) value = Triple(a, b, c)
        }
        addSource(first, update)
        addSource(second, update)
        addSource(third, update)
    }
}
