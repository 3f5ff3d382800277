/*
 * Wraps the platform's product selection, delegating everything except adding to cart and
 * subscriptions. Adding to cart first reads the greeting card selector. An enabled card with no
 * message raises a blank-card prompt, and confirming it adds the product with no message.
 * Otherwise the message and card id are written into every selected variant, and the platform
 * selection is updated before the add is posted after it. For subscription products,
 * startSubscription either opens the subscriptions the user already has or emits the origin info
 * that starts a new one.
 */
package client

import addtocart.AddToCartViewDTO
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.product.variant.GreetingCardVariantUpdater
import app.product.variant.OriginInfoMapper
import app.selection.model.ProductVariant
import cardviewmodel.CardSelectorViewModel
import cartviewmodel.AfAddToCartViewModel
import com.obvador.app.client.domain.product.detail.model.ProductType
import livedata.SingleLiveEvent
import origininfo.OriginInfo
import product.detail.subscription.ProductDetailSubscriptionState
import productselection.ProductSelectionViewModel
import selection.Selection

/**
 * The client's product selection: selection, loading, quantity, stock and adding to cart are the
 * platform's; on top of it the greeting card's message goes with the variant, a card without one
 * must be confirmed as blank, and subscription products start a subscription instead.
 */
class ClientProductSelectionViewModel(
    private val subscriptionState: ProductDetailSubscriptionState,
    private val platformSelectionViewModel: ProductSelectionViewModel,
    private val cardSelectorViewModel: CardSelectorViewModel,
    private val greetingCardVariantUpdater: GreetingCardVariantUpdater,
    private val originInfoMapper: OriginInfoMapper
) : ProductSelectionViewModel by platformSelectionViewModel, AfAddToCartViewModel {

    /**
     * Stays null until setUpProduct runs. Without it, adding to cart skips the greeting card
     * update but still adds the platform's current selection.
     */
    private var product: AddToCartViewDTO<*>? = null

    /**
     * SingleLiveEvent delivers each value once, so a rotation does not repeat a navigation or a
     * prompt.
     */
    private val navigationEvent = SingleLiveEvent<OriginInfo>()
    private val openSubscriptionsEvent = SingleLiveEvent<Unit>()
    private val blankCardPromptEvent = SingleLiveEvent<Unit>()

    /**
     * True only for gift and personal subscriptions; every other product type maps to false.
     */
    private val isSubscription: LiveData<Boolean> = subscriptionState.productType.map {
        it == ProductType.GIFT_SUBSCRIPTION || it == ProductType.PERSONAL_SUBSCRIPTION
    }

    private val stockState = object : AfAddToCartViewModel.StockState {
        // The platform's stock type is true when the selected variant is out of stock.
        override fun isSoldOut(): LiveData<Boolean> = platformSelectionViewModel.stockTypeViewModel.getStockType()
    }

    override fun isBlankCard(): LiveData<Boolean> = cardSelectorViewModel.isBlankCard

    override fun stockState(): AfAddToCartViewModel.StockState = stockState

    override fun isSubscription(): LiveData<Boolean> = isSubscription

    override fun navigationEvent(): LiveData<OriginInfo> = navigationEvent

    override fun openSubscriptionsEvent(): LiveData<Unit> = openSubscriptionsEvent

    override fun blankCardPromptEvent(): LiveData<Unit> = blankCardPromptEvent

    override fun <T : ProductVariant> setUpProduct(addToCartViewDTO: AddToCartViewDTO<T>) {
        product = addToCartViewDTO
        // The plain variant is selected at once; the greeting card is only added to it when the
        // product goes to the cart.
        platformSelectionViewModel.selectVariant(addToCartViewDTO)
    }

    override fun addToCart() {
        val message = cardSelectorViewModel.message.value
        // Prompts only when the card is enabled and the message is null, empty or whitespace, so a
        // message of "  " prompts too. A disabled card adds with whatever message is set, which
        // may be null.
        if (cardSelectorViewModel.isEnabled.value == true && message.isNullOrBlank()) {
            blankCardPromptEvent.value = Unit
        } else {
            addToCart(message)
        }
    }

    override fun confirmBlankCard() {
        // The user accepted a blank card, so the product is added without a message.
        addToCart(null)
    }

    /**
     * A product whose detail carries a subscription the user already has opens the subscriptions
     * manager; otherwise a new subscription starts from the page's chosen bouquet, personal and
     * gift options.
     */
    override fun startSubscription() {
        // An unknown value counts as false and starts a new subscription.
        if (subscriptionState.hasSubscription.value == true) {
            openSubscriptionsEvent.value = Unit
        } else {
            // The origin info is built from the whole subscription state.
            navigationEvent.value = originInfoMapper.toOriginInfo(subscriptionState)
        }
    }

    private fun addToCart(message: String?) {
        // The card id is read at add time, so it is the card chosen last.
        product?.let { platformSelectionViewModel.selectVariant(withGreetingCard(it, message)) }
        // The platform posts the selection to the main thread, so the add is posted after it and
        // sees the variant carrying the message.
        Handler(Looper.getMainLooper()).post { platformSelectionViewModel.addSelectedToCart() }
    }

    /**
     * The message goes with the variant: the single one, or each of several, so that the one the
     * chosen form leads to (chosen before or, when the platform asks for it, after) carries it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : ProductVariant> withGreetingCard(dto: AddToCartViewDTO<T>, message: String?): AddToCartViewDTO<T> {
        // The updater returns a ProductVariant. The cast back to T is unchecked and assumes it
        // keeps the variant's type.
        val withCard = { variant: T -> greetingCardVariantUpdater.applyGreetingCard(variant, message, cardSelectorViewModel.cardId.value) as T }
        // Rebuilds the DTO with the same product. A multi-variant selection keeps all its other
        // fields through copy.
        return when (val selection = dto.currentSelection) {
            is Selection.SingleVariantState -> AddToCartViewDTO(dto.product, Selection.SingleVariantState(withCard(selection.productVariant)))
            is Selection.MultiVariantState -> AddToCartViewDTO(dto.product, selection.copy(variants = selection.variants.map(withCard)))
        }
    }
}
