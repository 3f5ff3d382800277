/*
 * Keeps the flag private and exposes it read-only, so observers cannot change it.
 */
package formpickerstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A form picker row's state: whether its form is low in stock (unknown until told). */
class PickerState {
    private val enabled = MutableLiveData<Boolean>()

    fun getEnabled(): LiveData<Boolean> = enabled
}
