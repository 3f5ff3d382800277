/*
 * Picks one amount from the price's variant and formats it to two decimals after the current
 * country's currency sign.
 */
package com.obvador.core.ui.view.price

import country.GetCurrentCountryConfig
import org.koin.core.context.GlobalContext
import store.Price

/** Shows a price in the current country's currency: the price, or the price after its discount. */
object PriceBindingAdapter {
    @JvmStatic
    fun setPrice(view: PoqPriceView, price: Price?) {
        // Savings shows the original minus the savings, so 20 and 5 give 15.00; Percent shows its
        // discount's own price.
        val amount = when (price) {
            is Price.Regular.Simple -> price.price
            is Price.Regular.WithAfterDiscount -> price.priceAfterDiscount
            is Price.Discounted.Percent -> price.discount.price
            is Price.Discounted.Savings -> price.original.price - price.savings.price
            // A null price returns before the view is touched, so the old text stays.
            null -> return
        }
        val sign = GlobalContext.get().get<GetCurrentCountryConfig>()().currencySign
        view.text = "%s%.2f".format(sign, amount)
    }
}
