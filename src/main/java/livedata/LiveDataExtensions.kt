/*
 * Small setters for MutableLiveData; both use setValue, so they must run on the main thread.
 */
package livedata

import androidx.lifecycle.MutableLiveData

/**
 * Sets the value only when it differs from the current one, so observers are not notified of a
 * value that stays the same.
 */
fun <T> MutableLiveData<T>.setIfChanged(value: T?) {
    // Compares with equals, so an equal but newly built object is not set.
    if (this.value != value) {
        this.value = value
    }
}

/** Sets the value, as `liveData value x`. */
infix fun <T> MutableLiveData<T>.value(value: T?) {
    this.value = value
}
