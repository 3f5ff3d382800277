/*
 * Binds one order list item to a row and opens that item's product when the row is clicked.
 * onBindItem stores the item and fills the title, the note flag and the quantity label. onClick
 * reads the stored item, so a click before any bind does nothing.
 */
package app.order

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.model.AppConfig
import core.ResourceProvider
import navigation.Navigator
import orders.ListItem

class OrderItemViewModelImpl(
    private val appConfig: AppConfig,
    private val resourceProvider: ResourceProvider,
    private val navigator: Navigator
) : OrderItemViewModel {

    override val noteVisible = ObservableBoolean()

    override val title = ObservableField<String>()

    override val quantityLabel = ObservableField<String>()

    /**
     * Null until the first bind, and each bind replaces it, so clicks follow the most recently
     * bound item.
     */
    private var currentItem: ListItem? = null

    override fun onBindItem(model: ListItem) {
        currentItem = model
        with(model) {
            title.set(name)
            // The note shows whenever the item has a non-null, non-empty external ID.
            noteVisible.set(!externalID.isNullOrEmpty())
            // The quantity resource pattern receives the quantity and then the price, already
            // formatted with the app's product price pattern.
            quantityLabel.set(
                    String.format(
                            resourceProvider.getString(R.string.order_item_quantity_format),
                            quantity,
                            String.format(appConfig.productPriceStringFormat, price)
                    )
            )
        }
    }

    override fun onClick() {
        currentItem?.run { navigator.openProduct(productId, externalID, productUrl, ORDER_DETAILS, null, null) }
    }

    companion object {
        private const val ORDER_DETAILS = "orderDetails"
    }
}
