/*
 * Wraps each observer so that delivery depends on a pending flag, which every set raises.
 */
package livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that delivers each value once: after a configuration change the observer is
 * not handed the last value again.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * One flag serves all observers: the first one to see a value clears it, so any other observer
     * gets nothing.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before dispatch, so observers notified during the call already see it
        // set.
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun emit(value: T) {
        setValue(value)
    }
}
