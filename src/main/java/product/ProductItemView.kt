/*
 * Contract for a view that shows one product and exposes its root view.
 */
package product

import android.view.View
import wk.Product

interface ProductItemView {
    val view: View
    fun bindProduct(product: Product)
}
