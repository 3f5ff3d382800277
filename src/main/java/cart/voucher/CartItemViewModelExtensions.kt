@file:JvmName("CartItemViewModelExtensions")

package cart.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.cart.viewmodel.ProductCardViewModel

/*
 * What a cart line's row shows besides the view model's own fields, read from the line's product
 * card (ProductCardViewModel.cartItem).
 */

/** The line's name: its title. */
val ProductCardViewModel.name: LiveData<String> get() = title

/** The line's brand. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val ProductCardViewModel.brand: LiveData<String> get() = this.brand

/** The line's subtitle: the greeting card message sent with it, if any. */
val ProductCardViewModel.subtitle: LiveData<String> get() = Transformations.map(cartItem) { it.subtitle.orEmpty() }

/** The line's price before its discount, when it has one. */
val ProductCardViewModel.discount: LiveData<String> get() = Transformations.map(cartItem) { it.originalPrice.orEmpty() }

/** The line's stock label (empty while it is available). */
val ProductCardViewModel.stock: LiveData<String> get() = Transformations.map(cartItem) { it.badge.orEmpty() }

/** The line's availability label (empty while it is available). */
val ProductCardViewModel.availability: LiveData<String> get() = stock

/** Whether the move-to-wishlist button hides: the product is in the wishlist already. */
val ProductCardViewModel.addButtonHidden: LiveData<Boolean> get() = Transformations.map(cartItem) { it.favorite }
