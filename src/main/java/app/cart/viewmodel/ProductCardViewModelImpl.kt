package app.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import cart.CartItem
import cartstore.CartStore
import country.GetCurrentCountryConfig
import mapper.ErrorMapper
import productmodel.ProductModel

/**
 * Every field is filled with postValue; posted values are applied later on the main thread. The
 * quantity selector's quantity is set at once, so binding runs on the main thread.
 */
class ProductCardViewModelImpl(
        override val quantitySelectorViewModel: QuantityControls,
        private val cartStore: CartStore,
        private val getCurrentCountryConfig: GetCurrentCountryConfig,
        private val cartItemToProductCardMapper: ErrorMapper<ProductModel, CartItem>
) : ProductCardViewModel {

    val cartItemState = MutableLiveData<CartItem>()
    val productId = MutableLiveData<String>()
    val color = MutableLiveData<String>()
    override val title = MutableLiveData<String>()
    override val imageUrl = MutableLiveData<String>()
    override val brand = MutableLiveData<String>()
    val inStock = MutableLiveData<Boolean>()
    override val quantity = MutableLiveData<Int>()
    override val totalPrice = MutableLiveData<Float>()
    override val unitPrice = MutableLiveData<Float>()
    override val currencySign = MutableLiveData<String>()
    override val cartItem = MutableLiveData<ProductModel>()

    override fun removeCartItem(cartItem: CartItem) {
        cartStore.removeItem(cartItem)
    }

    override fun updateQuantity(cartItem: CartItem) {
        // With no quantity selected yet, the cart store is left unchanged.
        quantitySelectorViewModel.quantity.value?.let {
            cartStore.updateQuantity(it, cartItem)
        }
    }

    override fun bindCartItem(cartItem: CartItem) {
        cartItemState.postValue(cartItem)
        productId.postValue(cartItem.productId)
        color.postValue(cartItem.color)
        title.postValue(cartItem.title)
        imageUrl.postValue(cartItem.imageUrl)
        brand.postValue(cartItem.brand)
        inStock.postValue(cartItem.inStock)
        quantity.postValue(cartItem.quantity)
        totalPrice.postValue(cartItem.totalPrice.amount)
        unitPrice.postValue(cartItem.unitPrice.amount)
        this.cartItem.postValue(cartItemToProductCardMapper.map(cartItem))

        // Passes the line's quantity on to the quantity selector at once: a posted one landed after a
        // tap on the selector and undid it
        quantitySelectorViewModel.quantity.value = cartItem.quantity

        currencySign.postValue(getCurrentCountryConfig.execute().currencySign)
    }
}
