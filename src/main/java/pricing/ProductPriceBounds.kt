/*
 * Contract returning integer price bounds for a product, with the same shape as the discount
 * bounds contract.
 */
package pricing

import product.Product

interface ProductPriceBounds {

	fun getMinPrice(product: Product<*>): Int

	fun getMaxPrice(product: Product<*>): Int
}
