/*
 * Builds special price text from the product's own text if it has any, otherwise from the numeric
 * price with the currency format applied, and always wraps the result in the special format.
 */
package pricing

import javax.inject.Inject

import product.ProductPrice

class DefaultSpecialPriceFormatter @Inject constructor() : SpecialPriceFormatter {

	override fun formatSpecialPrice(
		productPrice: ProductPrice,
		priceWithCurrencyFormat: String,
		specialPriceFormat: String
	): String {
		return if (productPrice.hasText()) {
			String.format(specialPriceFormat, productPrice.text)
		} else {
			val formattedPrice = String.format(priceWithCurrencyFormat, productPrice.price)
			String.format(specialPriceFormat, formattedPrice)
		}
	}
}
