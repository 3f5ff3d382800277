/*
 * Declares an order list item view model with bindable display strings and an action to open the
 * order.
 */
package order

import androidx.databinding.ObservableField
import orders.Order
import ui.list.ItemViewModel

interface OrderSummaryViewModel : ItemViewModel<Order> {

    val price: ObservableField<String>

    val note: ObservableField<String>

    val customerName: ObservableField<String>

    fun openOrder()

    val formattedDate: ObservableField<String>

    val orderNumber: ObservableField<String>
}
