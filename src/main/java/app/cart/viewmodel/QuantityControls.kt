package app.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * QuantityControls provides controls for increasing/decreasing a variable count
 */
interface QuantityControls {
    val quantity: MutableLiveData<Int>
    /**
     * In QuantityCounter this is true exactly when decrement would change the value.
     */
    val canDecrease: LiveData<Boolean>

    fun increment()

    fun decrement()
}
