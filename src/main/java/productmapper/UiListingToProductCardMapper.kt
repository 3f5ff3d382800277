/*
 * Turns a listing row into a product card. It picks which amounts to show from the row's price
 * type and formats each with the current country's currency sign. The row itself travels in the
 * card for tap handling.
 */
package productmapper

import android.content.res.Resources
import com.arenaflowers.arenaflowers.R
import country.GetCurrentCountryConfig
import mapper.ErrorMapper
import productmodel.ListItem
import productmodel.ProductModel
import store.Price

/** A product row's card: its title and price in the current country's currency; a tap carries the row. */
class UiListingToProductCardMapper(
    private val resources: Resources,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
) : ErrorMapper<ProductModel, ListItem.Product> {

    override fun map(origin: ListItem.Product): ProductModel {
        val price = origin.price
        // The when must cover every Price case to compile. WithAfterDiscount(20, 15) shows 15 with
        // an original of 20. Simple and Percent show a single amount. Savings shows the savings
        // amount beside the original.
        val (shown, original) = when (price) {
            is Price.Regular.WithAfterDiscount -> price.priceAfterDiscount to price.price
            is Price.Regular.Simple -> price.price to null
            is Price.Discounted.Percent -> price.discount.price to null
            is Price.Discounted.Savings -> price.savings.price to price.original.price
        }
        // The arguments are positional: name, null, shown price, image, original price or null,
        // null, the raw price, false, stock, and the row.
        return ProductModel(origin.name, null, format(shown), origin.imageUrl, original?.let(::format), null, price, false, origin.inStock, origin)
    }

    /**
     * Reads the currency sign on every call, so a country change applies to the next card
     * formatted. The resource receives the sign first, then the amount.
     */
    private fun format(amount: Float) =
        resources.getString(R.string.product_list_price, getCurrentCountryConfig().currencySign, amount)
}
