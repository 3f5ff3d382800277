/*
 * Builds a product card presenter for a given item view.
 */
package productcard2

import android.view.View
import productlist.ProductViewHolder as ProductCardPresenter

interface ProductViewFactory {
    fun create(view: View): ProductCardPresenter
}
