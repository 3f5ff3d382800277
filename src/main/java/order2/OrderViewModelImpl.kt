/*
 * Backs the order contract with LiveData holders; both setters use postValue, so callers may run
 * on any thread and observers are updated on the main thread.
 */
package order2

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import livedata.SingleLiveEvent

class OrderViewModelImpl : BaseViewModel(), OrderViewModel {

    override val orderNumber = MutableLiveData<String>()

    override val completionEvent = SingleLiveEvent<Unit>()

    override fun setOrderNumber(orderNumber: String) {
        this.orderNumber.postValue(orderNumber)
    }

    override fun completeOrder() {
        completionEvent.postValue(Unit)
    }

}
