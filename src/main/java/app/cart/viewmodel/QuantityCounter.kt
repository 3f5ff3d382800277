/*
 * Counts a quantity whose decrement never takes it below one, with canDecrease true only while the
 * value is above one.
 */
package app.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

class QuantityCounter : QuantityControls {
    override val quantity = MutableLiveData<Int>()
    override val canDecrease: LiveData<Boolean> = Transformations.map(quantity) {
        isGreaterThanOne(it)
    }

    private fun isGreaterThanOne(it: Int) = it > 1

    override fun decrement() {
        val value = quantity.value
        if (value != null && value > 1) {
            quantity.setValue(value - 1)
        }
    }

    override fun increment() {
        val value = quantity.value
        // An unset quantity counts from zero, so the first increment gives 1.
        quantity.setValue((value ?: 0) + 1)
    }
}
