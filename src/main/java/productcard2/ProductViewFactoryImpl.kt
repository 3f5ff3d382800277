/*
 * Each create call returns a new presenter for the view. The presenter receives the two callbacks
 * held here: opening product detail from a context, strings and optional view–name pairs, and
 * moving an item id to the wishlist.
 */
package productcard2

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import productlist.ProductViewHolder as ProductCardPresenter
import app.cart.ui.CartItemViewHolder as ProductCardPresenterImpl

class ProductViewFactoryImpl(
    private val NavigateToProductDetailAction: (Context, String, String?, String?, List<Pair<View, String>>?) -> Unit,
    private val moveToWishlistAction: (itemId: Int) -> Unit
) : ProductViewFactory {

    override fun create(view: View): ProductCardPresenter =
        ProductCardPresenterImpl(view, NavigateToProductDetailAction, moveToWishlistAction)
}
