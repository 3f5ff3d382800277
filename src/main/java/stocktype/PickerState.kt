/*
 * The state holds no value until the first set, so observers receive nothing before then.
 * setStockType uses setValue, so it must be called on the main thread.
 */
package stocktype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the stock type of the currently selected variant: true when it is out of stock.
 */
class PickerState {
    private val stockType = MutableLiveData<Boolean>()

    fun getStockType(): LiveData<Boolean> = stockType

    fun setStockType(isOutOfStock: Boolean) {
        stockType.value = isOutOfStock
    }
}
