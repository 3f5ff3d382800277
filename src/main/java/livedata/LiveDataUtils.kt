/*
 * Static setter callable from Java; it uses setValue, so calling it off the main thread throws.
 */
package livedata

import androidx.lifecycle.MutableLiveData

/**
 * Helpers for LiveData that view models fill from mapped display data.
 */
object LiveDataUtils {

    /**
     * Sets the value on the main thread's LiveData.
     */
    @JvmStatic
    fun <T> set(liveData: MutableLiveData<T>, value: T) {
        liveData.value = value
    }
}
