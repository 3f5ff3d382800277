/*
 * Contract for special price text built from a currency format and a special format.
 */
package pricing

import product.ProductPrice

interface SpecialPriceFormatter {

	fun formatSpecialPrice(productPrice: ProductPrice, priceWithCurrencyFormat: String, specialPriceFormat: String): String
}
