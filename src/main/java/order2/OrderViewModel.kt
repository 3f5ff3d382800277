/*
 * Exposes an order number and a completion signal for observers to watch.
 */
package order2

import androidx.lifecycle.LiveData

interface OrderViewModel {
    val orderNumber: LiveData<String>
    fun setOrderNumber(orderNumber: String)

    val completionEvent: LiveData<Unit>
    fun completeOrder()
}
