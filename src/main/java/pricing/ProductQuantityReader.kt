/*
 * Contract reading an integer quantity from a product of any type.
 */
package pricing

import product.Product

interface ProductQuantityReader {

	fun getQuantity(product: Product<*>): Int
}
