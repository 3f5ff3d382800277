package app.cart.viewmodel

import androidx.lifecycle.LiveData
import cart.CartItem
import productmodel.ProductModel

/**
 * Read-only view of one cart line, plus the actions that change it in the cart store.
 */
interface ProductCardViewModel {

    /**
     * Emits cart item data after being processed by the mapper
     */
    val cartItem: LiveData<ProductModel>

    /**
     * Marks a line for removal from the cart (the line's delete button)
     */
    fun removeCartItem(cartItem: CartItem)

    /**
     * Emits image url from cart item
     */
    val imageUrl: LiveData<String>

    /**
     * Emits a currency sign
     */
    val currencySign: LiveData<String>

    /**
     * Emits title from cart item
     */
    val title: LiveData<String>

    /**
     * Emits quantity from cart item
     */
    val quantity: LiveData<Int>

    /**
     * ViewModel used to update quantity of current [CartItem] object
     */
    val quantitySelectorViewModel: QuantityControls

    /**
     * Updates quantity of [CartItem]
     */
    fun updateQuantity(cartItem: CartItem)

    /**
     * Emits a unit price of [CartItem]
     */
    val unitPrice: LiveData<Float>

    /**
     * Emits a total price of [CartItem]
     */
    val totalPrice: LiveData<Float>

    /**
     * Emits a brand from [CartItem]
     */
    val brand: LiveData<String>

    /**
     * Binds cart item to product card view
     */
    fun bindCartItem(cartItem: CartItem)

}
