/*
 * Contract returning integer minimum and maximum prices for a product of any type parameter.
 */
package pricing

import product.Product

interface ProductDiscountBounds {

	fun getMinPrice(product: Product<*>): Int

	fun getMaxPrice(product: Product<*>): Int
}
