/*
 * Binds one product line of the cart to a product card view model that Koin provides. Quantity
 * changes, deletion, moving to the wishlist and opening the product detail go either to that model
 * or to the actions the adapter passes in. One quantity observer per holder writes selector
 * changes to whichever line was bound last. Card clicks are wired only once the shared cart state
 * reports that it is not loading.
 */
package app.cart.ui

import app.BR
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.cart.viewmodel.ProductCardViewModel
import cart.voucher.CartStateViewModel
import com.arenaflowers.arenaflowers.R
import extensions.createSharedElements
import extensions.findLifecycleOwner
import extensions.setDebouncedClickListener
import holders.BaseCartItemViewHolder
import androidx.core.util.Pair
import livedata.observe
import cart.CartItem
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class CartItemViewHolder(
    private val rootView: View,
    private val navigateToProductDetailAction: (context: Context, itemId: String, brand: String?, productTitle: String?, List<Pair<View, String>>?) -> Unit,
    private val moveToWishlistAction: (position: Int) -> Unit
) : BaseCartItemViewHolder(rootView, navigateToProductDetailAction, moveToWishlistAction) {

    private val cartViewModel: ProductCardViewModel by inject {
        parametersOf(
            rootView.context
        )
    }

    /**
     * Null when the injected model is not a CartStateViewModel; bind then skips bindCartItem, and
     * card clicks are never wired.
     */
    private val cartStateViewModel: CartStateViewModel? = cartViewModel as? CartStateViewModel

    init {
        // Assigns the binding held by the base class; a view without data binding leaves it null,
        // and every binding call below does nothing.
        binding = DataBindingUtil.bind(rootView)
        binding?.setVariable(BR.viewModel, cartViewModel)
    }

    /**
     * Null only before the first bind; that null is what gates registering the quantity observer.
     */
    private var boundCartItem: CartItem? = null

    private fun observeItemRemoval(cartItem: CartItem) {
        // One observer per holder, for the line bound last: an observer added on each bind was
        // handed the selector's previous quantity at once and wrote it back over the line's.
        if (boundCartItem == null) cartViewModel.quantitySelectorViewModel.quantity.observe(rootView.context) {
            // Reads boundCartItem when the quantity emits, not when it was registered, so after a
            // rebind the new line receives the update.
            boundCartItem?.let(cartViewModel::updateQuantity)
        }
        boundCartItem = cartItem
    }

    private fun bindProductCardClick(cartItem: CartItem) {
        cartStateViewModel?.isLoading?.observe(rootView.context) { loading ->
            if (!loading) {
                // The listener is set each time the loading flag arrives as false, replacing any
                // earlier one on the container.
                binding?.root?.findViewById<View>(R.id.cart_item_container)?.also {
                    // Passes 300 ms to the debounced listener; the clicked container and the
                    // product image go to createSharedElements for the transition.
                    it.setDebouncedClickListener(300L) { clickedView ->
                        navigateToProductDetailAction(
                            rootView.context,
                            cartItem.productId,
                            cartItem.brand,
                            cartItem.title,
                            createSharedElements(
                                rootView.context,
                                cartItem.title,
                                clickedView,
                                binding?.root?.findViewById(R.id.product_card_image)
                            )
                        )
                    }
                }
            }
        }
    }

    private fun bindDeleteButton(cartItem: CartItem) {
        // Each bind sets a new listener that captures the current cartItem, so a recycled holder
        // deletes the line it now shows.
        binding?.root?.findViewById<View>(R.id.cart_item_delete_image_view)?.setOnClickListener {
            onDeleteClicked(
                cartItem,
                it
            )
        }
    }

    private fun onDeleteClicked(cartItem: CartItem, view: View) {
        cartViewModel.removeCartItem(cartItem)
    }

    private fun bindMoveToWishlist() {
        binding?.root?.findViewById<View>(R.id.cart_item_move_to_wishlist)?.setOnClickListener {
            onMoveToWishlistClicked(it)
        }
    }

    private fun onMoveToWishlistClicked(view: View) {
        // The position comes from bindingAdapterPosition at click time, not from bind, so it reflects where the
        // holder sits when tapped.
        moveToWishlistAction(bindingAdapterPosition)
    }

    override fun bind(cartItem: CartItem, selected: Boolean) {
        binding?.setVariable(BR.isEditMode, selected)
        binding?.lifecycleOwner = rootView.context.findLifecycleOwner()
        // The line is known before the selector takes its quantity, which the observer writes to it.
        observeItemRemoval(cartItem)
        // Skipped when the cast above failed.
        cartStateViewModel?.bindCartItem(cartItem)
        bindDeleteButton(cartItem)
        bindMoveToWishlist()
        bindProductCardClick(cartItem)
    }
}
