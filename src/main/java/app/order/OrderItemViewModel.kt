/*
 * Declares a list row view model for an order item, with a bindable title, quantity label and note
 * visibility, plus a click action.
 */
package app.order

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import orders.ListItem
import ui.list.ItemViewModel

interface OrderItemViewModel : ItemViewModel<ListItem> {

    val title: ObservableField<String>

    val quantityLabel: ObservableField<String>

    val noteVisible: ObservableBoolean

    fun onClick()
}
