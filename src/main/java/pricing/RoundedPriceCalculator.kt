/*
 * Contract returning a product's price rounded using a digit count, plus a variant that rounds
 * down.
 */
package pricing

import product.Product

interface RoundedPriceCalculator {

	fun roundPrice(product: Product<*>, digits: Int): Int

	fun roundPriceDown(product: Product<*>, digits: Int): Int
}
