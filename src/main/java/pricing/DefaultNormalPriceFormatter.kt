/*
 * Formats a price for display. Special prices use their own text and regular prices are formatted
 * from the numeric value, and in both cases the result is wrapped in the special format when the
 * price has special text.
 */
package pricing

import javax.inject.Inject

import product.ProductPrice

class DefaultNormalPriceFormatter @Inject constructor() : NormalPriceFormatter {

	override fun formatPrice(productPrice: ProductPrice, priceWithCurrencyFormat: String, specialPriceFormat: String): String {
		return if (productPrice.isSpecial) {
			formatSpecialPrice(productPrice, specialPriceFormat)
		} else {
			formatRegularPrice(productPrice, priceWithCurrencyFormat, specialPriceFormat)
		}
	}

	private fun formatRegularPrice(
		productPrice: ProductPrice,
		priceWithCurrencyFormat: String,
		specialPriceFormat: String
	): String {
		// Example: with format "$%s" and regularPrice 10 the result is "$10"; with special text
		// and special format "-%s-" it becomes "-$10-".
		var formattedPrice = String.format(priceWithCurrencyFormat, productPrice.regularPrice)
		if (productPrice.hasSpecialText()) {
			formattedPrice = String.format(specialPriceFormat, formattedPrice)
		}

		return formattedPrice
	}

	private fun formatSpecialPrice(
		productPrice: ProductPrice,
		specialPriceFormat: String
	): String {
		return if (productPrice.hasSpecialText()) {
			String.format(specialPriceFormat, productPrice.priceText)
		} else productPrice.priceText
	}
}
