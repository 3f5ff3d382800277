/*
 * Turns a size item into a row's label and stock flags, and on selection sends the row's position
 * to the shared index observer. Binding sets the label and flags, then records the position that
 * notifySelected later emits.
 */
package feature.sizes

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import pricing.PriceTextFormatter
import io.reactivex.Observer
import sizemodel.SizeItem
import sizesettings.SizeSettingsFacade

class SizeItemViewModel(
    private val indexObserver: Observer<Int>,
    private val pricePresenter: PriceTextFormatter,
    private val sizeWithPriceFormat: String,
    private val sizeSettingsFacade: SizeSettingsFacade
) : SizeItemContract {

    override fun onBindItem(item: SizeItem) {
        label.set(formatSizeLabel(item))
        inStock.set(isInStock(item))
        soldOut.set(isSoldOut(item))
    }

    override val label = ObservableField<String>()

    override val inStock = ObservableBoolean()

    override val soldOut = ObservableBoolean()

    override fun bind(item: SizeItem, position: Int) {
        super.bind(item, position)
        // The position is kept so a later tap reports this row; before any bind, notifySelected
        // emits nothing.
        selectedIndex = position
    }

    override fun notifySelected() {
        selectedIndex?.let {
            indexObserver.onNext(it)
        }
    }

    private fun formatSizeLabel(item: SizeItem): String {
        // With prices shown, the format receives the label first, then the formatted price.
        return if (sizeSettingsFacade.showPrice()) {
            String.format(
                sizeWithPriceFormat,
                item.label,
                pricePresenter.formatPrice(item.price)
            )
        } else {
            item.label
        }
    }

    private fun isInStock(item: SizeItem): Boolean {
        if (sizeSettingsFacade.hasStockLimit()) {
            val stockLimit = sizeSettingsFacade.stockLimit()
            // Example with limit 5: stock 3 gives true, while stock 8 or stock 0 gives false.
            return item.stock in 1..stockLimit
        }
        return false
    }

    private fun isSoldOut(item: SizeItem): Boolean = item.stock <= 0

    private var selectedIndex: Int? = null

}
