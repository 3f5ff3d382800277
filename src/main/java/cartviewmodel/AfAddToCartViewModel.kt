/*
 * Collects the button's state as LiveData getters, its one-off signals as events, and the commands
 * the view calls. The blank-card flow runs addToCart, then blankCardPromptEvent, then
 * confirmBlankCard.
 */
package cartviewmodel

import addtocart.AddToCartViewDTO
import androidx.lifecycle.LiveData
import app.selection.model.ProductVariant
import origininfo.OriginInfo

/**
 * The client add-to-cart button's view model: greeting card and blank-card handling on top of
 * adding to cart, and starting subscriptions.
 */
interface AfAddToCartViewModel {

    /** The chosen card is a blank one. */
    fun isBlankCard(): LiveData<Boolean>

    /** Stock of the selected variant. */
    fun stockState(): StockState

    /** The product is a subscription, so the button starts one instead of adding to cart. */
    fun isSubscription(): LiveData<Boolean>

    /** Fires with the choices a new subscription starts from. */
    fun navigationEvent(): LiveData<OriginInfo>

    /** Fires when the subscriptions manager should open. */
    fun openSubscriptionsEvent(): LiveData<Unit>

    /** Fires when the card has no message, so the user must confirm sending it blank. */
    fun blankCardPromptEvent(): LiveData<Unit>

    /**
     * Generic in the variant type, so the DTO of any ProductVariant subtype can be passed.
     */
    fun <T : ProductVariant> setUpProduct(addToCartViewDTO: AddToCartViewDTO<T>)

    /** Adds the selected variant with the card's message, or asks to confirm a blank card. */
    fun addToCart()

    /** Adds the selected variant without a message. */
    fun confirmBlankCard()

    fun startSubscription()

    /**
     * Nested so that stock can be supplied as its own object; stockState returns it directly, not
     * wrapped in LiveData.
     */
    interface StockState {
        fun isSoldOut(): LiveData<Boolean>
    }
}
