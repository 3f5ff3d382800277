/*
 * Extends a delegated product-card view model with display fields for a cart row. Binding a
 * CartItem first forwards it to the delegate, then derives a discount from the item's prices and
 * fills the remaining LiveData fields from display data mapped out of the same item. Every other
 * ProductCardViewModel member is served by the delegate, so only bindCartItem adds behaviour here.
 */
package cart.voucher

import androidx.lifecycle.MutableLiveData
import app.cart.viewmodel.ProductCardViewModel
import cartitem.CartItemDisplayData
import cart.CartItem
import livedata.LiveDataUtils
import mapper.ErrorMapper

class CartItemViewModel(
    private val delegate: ProductCardViewModel,
    private val cartItemToCartItemCustomDataMapper: ErrorMapper<CartItemDisplayData, CartItem>
) : ProductCardViewModel by delegate, CartItemState {

    override val titleLive: MutableLiveData<String> = MutableLiveData()
    override val currencySignLive: MutableLiveData<String> = MutableLiveData()
    override val subtotalLive: MutableLiveData<String> = MutableLiveData()
    override val discountLive: MutableLiveData<String> = MutableLiveData()
    override val totalLive: MutableLiveData<String> = MutableLiveData()
    override val voucherCodeLive: MutableLiveData<String> = MutableLiveData()
    override val freeShippingLive: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The delegate is bound first, so its own state is set up before these fields change.
     */
    override fun bindCartItem(cartItem: CartItem) {
        delegate.bindCartItem(cartItem)
        // The sale price counts as a discount only when it differs from the regular price; for
        // example, equal sale and regular values give null, which clears the discount field.
        val discount = cartItem.salePrice.takeIf { it != cartItem.regularPrice }
        discountLive.postValue(discount)
        // A single mapping produces every field set below, so they all describe the same item.
        val cartItemDisplayData = cartItemToCartItemCustomDataMapper.map(cartItem)
        LiveDataUtils.set(subtotalLive, cartItemDisplayData.subtotal)
        LiveDataUtils.set(titleLive, cartItemDisplayData.title)
        LiveDataUtils.set(currencySignLive, cartItemDisplayData.currencySign)
        LiveDataUtils.set(totalLive, cartItemDisplayData.total)
        LiveDataUtils.set(voucherCodeLive, cartItemDisplayData.voucherCode)
        LiveDataUtils.set(freeShippingLive, cartItemDisplayData.freeShipping)
    }
}
