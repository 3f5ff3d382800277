package cartviewholder

import adapter.ViewHolderFactory
import androidx.recyclerview.widget.RecyclerView
import cart.CartItem
import cartbinder.CartItemPriceBinder
import cartbinder.CartItemQuantityBinder
import cartbinder.CartItemViewBinder
import platformactions.CartItemActions

/**
 * Makes the cart line holders with the line actions (product page, move to wish list) and the
 * binders of the line's quantity, price and views.
 */
class CustomCartItemViewHolderFactory(
    private val cartItemActions: CartItemActions,
    private val quantityBinder: CartItemQuantityBinder,
    private val priceBinder: CartItemPriceBinder,
    private val viewBinder: CartItemViewBinder
) : ViewHolderFactory<CartItem, RecyclerView.ViewHolder>
