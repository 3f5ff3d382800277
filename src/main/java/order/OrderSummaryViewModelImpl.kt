/*
 * Fills bindable display strings from one Order and opens that order's details through the
 * navigator.
 */
package order

import androidx.databinding.ObservableField
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.model.AppConfig
import formatting.DateFormatter
import navigation.Navigator
import orders.Order
import core.ResourceProvider

class OrderSummaryViewModelImpl(
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider,
    private val appConfig: AppConfig,
    private val dateFormatter: DateFormatter
) : OrderSummaryViewModel {

    override val orderNumber = ObservableField<String>()

    override val price = ObservableField<String>()

    override val note = ObservableField<String>()

    override val customerName = ObservableField<String>()

    override val formattedDate = ObservableField<String>()

    private var order: Order? = null

    override fun onBindItem(model: Order) {
        this.order = model
        orderNumber.set(model.orderNumber)
        // The price pattern comes from appConfig and is applied to totalPrice alone.
        price.set(String.format(appConfig.productPriceStringFormat, model.totalPrice))
        note.set(model.note ?: "")
        val firstName = model.customer.firstName
        val lastName = model.customer.lastName
        // Null names become empty but the space stays. A first name "Ann" with no last name gives
        // "Ann ", and two null names give a single space.
        customerName.set("${firstName ?: ""} ${lastName ?: ""}")
        // The order date is converted from the source pattern to the target pattern, and both
        // patterns are read from string resources.
        formattedDate.set(dateFormatter.format(model.orderDate, resourceProvider.getString(R.string.order_date_source_format),
                resourceProvider.getString(R.string.order_date_target_format)))
    }

    override fun openOrder() {
        // Does nothing until an order has been bound.
        order?.apply {
            navigator.goToOrderDetails(this)
        }
    }
}
