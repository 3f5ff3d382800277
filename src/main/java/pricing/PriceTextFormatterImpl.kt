/*
 * Chooses a formatter for a product price and supplies it with the currency pattern and a wrapping
 * pattern. Discounted prices go to the special formatter with the discount pattern, and prices
 * with special text go to the same formatter with the special pattern. All other prices go to the
 * normal formatter with the regular pattern.
 */
package pricing

import javax.inject.Inject

import priceformat.PriceFormat

import product.ProductPrice

import repository.CountryConfigRepository

class PriceTextFormatterImpl @Inject constructor(
    private val priceFormat: PriceFormat,
    private val normalPricePresenter: NormalPriceFormatter,
    private val specialPricePresenter: SpecialPriceFormatter,
    private val countryConfigRepository: CountryConfigRepository
) : PriceTextFormatter {

    /**
     * Read from the repository on every access, so a change of current country takes effect on the
     * next formatPrice call.
     */
    private val currencyCode: String
        get() = countryConfigRepository.getCurrentCountryConfig()
            .currencyCode

    private fun formatDiscountedPrice(productPrice: ProductPrice, priceWithCurrencyFormat: String): String {
        return specialPricePresenter.formatSpecialPrice(
                productPrice,
                priceWithCurrencyFormat,
                priceFormat.discountFormat()
        )
    }

    private fun formatRegularPrice(productPrice: ProductPrice, priceWithCurrencyFormat: String): String {
        return normalPricePresenter.formatPrice(
                productPrice,
                priceWithCurrencyFormat,
                priceFormat.regularFormat()
        )
    }

    private fun formatSpecialDiscount(productPrice: ProductPrice, priceWithCurrencyFormat: String): String {
        return specialPricePresenter.formatSpecialPrice(
                productPrice,
                priceWithCurrencyFormat,
                priceFormat.specialFormat()
        )
    }

    override fun formatPrice(productPrice: ProductPrice): String {
        val priceWithCurrencyFormat = priceFormat.formatFor(currencyCode)
        // Discount is checked first, so a discounted price that also has special text gets the
        // discount pattern, not the special one.
        return if (productPrice.isDiscounted) {
            formatDiscountedPrice(productPrice, priceWithCurrencyFormat)
        } else if (productPrice.hasSpecialText()) {
            formatSpecialDiscount(productPrice, priceWithCurrencyFormat)
        } else {
            formatRegularPrice(productPrice, priceWithCurrencyFormat)
        }
    }
}
