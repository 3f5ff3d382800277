/*
 * Contract for turning a product price into display text.
 */
package pricing

import product.ProductPrice

interface PriceTextFormatter {

	fun formatPrice(productPrice: ProductPrice): String
}
