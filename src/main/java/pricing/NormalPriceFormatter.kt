/*
 * Contract for formatting a price given a currency format and a special format.
 */
package pricing

import product.ProductPrice

interface NormalPriceFormatter {

	fun formatPrice(productPrice: ProductPrice, priceWithCurrencyFormat: String, specialPriceFormat: String): String
}
