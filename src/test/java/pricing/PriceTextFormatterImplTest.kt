/*
 * Checks how the price text formatter picks a format from a product price. Normal prices go
 * through the currency format; a lower price takes the discount format and special text takes the
 * special format; a special price shows its text as is. A stub PriceFormat and a country
 * repository that always returns a GBP config feed it, so every amount uses "£%.2f".
 */
package pricing

import config.CountryConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import priceformat.PriceFormat
import product.ProductPrice
import repository.CountryConfigRepository

@RunWith(RobolectricTestRunner::class)
class PriceTextFormatterImplTest {

    private val formatter = PriceTextFormatterImpl(
        object : PriceFormat {
            // Any currency but GBP gets a "?" format, so a wrong currency lookup shows up in the
            // text.
            override fun formatFor(currencyCode: String) = if (currencyCode == "GBP") "£%.2f" else "?%.2f"
            override fun regularFormat() = "from %s"
            override fun discountFormat() = "now %s"
            override fun specialFormat() = "special %s"
        },
        DefaultNormalPriceFormatter(),
        DefaultSpecialPriceFormatter(),
        object : CountryConfigRepository {
            override fun getCurrentCountryConfig() =
                CountryConfig("1", 1, "app", "1", "UK", "GB", "£", "GBP", "UA-1", "fb", true, false)
            override fun getCountryConfigs() = throw UnsupportedOperationException()
            override fun getOtherCountryConfigs() = throw UnsupportedOperationException()
        }
    )

    /**
     * Builds a ProductPrice from the values these tests vary. The rest are fixed at 0f, null or
     * false.
     */
    private fun price(price: Float, regular: Float, isSpecial: Boolean = false, priceText: String = "", text: String? = null, specialText: String? = null) =
        ProductPrice(price, regular, 0f, null, null, false, isSpecial, priceText, text, specialText)

    @Test
    fun regularPriceIsShownInTheCountrysCurrency() {
        // Price equals regular price: 10 through "%.2f" gives "£10.00", with no wrapping format.
        assertEquals("£10.00", formatter.formatPrice(price(10f, 10f)))
    }

    @Test
    fun discountedPriceTakesTheDiscountFormatEvenWithSpecialText() {
        // Price 8 below regular 10 takes the discount format "now %s" even with special text set,
        // giving "now £8.00".
        assertEquals("now £8.00", formatter.formatPrice(price(8f, 10f, specialText = "from")))
        // A text value replaces the formatted amount inside the discount format: "now Sale", not
        // "now £8.00".
        assertEquals("now Sale", formatter.formatPrice(price(8f, 10f, text = "Sale")))
    }

    @Test
    fun specialTextWrapsThePriceInTheSpecialFormat() {
        // Equal prices with special text take the special format: "special £10.00".
        assertEquals("special £10.00", formatter.formatPrice(price(10f, 10f, specialText = "from")))
    }

    @Test
    fun aSpecialPriceIsShownByItsText() {
        // With isSpecial set, priceText is returned whole, with no currency or format.
        assertEquals("Sold out", formatter.formatPrice(price(10f, 10f, isSpecial = true, priceText = "Sold out")))
        // Called directly, the normal formatter wraps the amount in the format it is given, here
        // "from %s", giving "from £10.00".
        assertEquals("from £10.00", DefaultNormalPriceFormatter().formatPrice(price(10f, 10f, specialText = "from"), "£%.2f", "from %s"))
    }
}
