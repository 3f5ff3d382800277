package product

import wk.Product

/**
 * Callback hook; implementers override only if they need it.
 */
interface ProductItemContract {

    fun onProductBound(product: Product) {
        // Empty implementation by default
    }
}
