/*
 * Concrete card selector backed by MutableLiveData. initCardSelector enables it and publishes the
 * product and its card variants. selectCard then fills the chosen card's id, name and first image
 * from those variants, and updateMessage stores the text.
 */
package cardviewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.product.detail.model.ProductType
import forms.Form
import product.ProductVariantImpl
import xu.SubscriptionInfo

/**
 * The page's greeting card choice. A product without a card is added as it is (not blank); a
 * product with one starts with no card chosen, and choosing a card that isn't one of the card
 * variants sends the card blank.
 */
class GreetingCardSelectorViewModel : CardSelectorViewModel() {
    override val isBlankCard = MutableLiveData<Boolean>(false)
    override val cardId = MutableLiveData<String>()
    override val message = MutableLiveData<String>()
    override val title = MutableLiveData<String>()
    override val imageUrl = MutableLiveData<String>()
    override val isEnabled = MutableLiveData<Boolean>(false)
    override val selectedProduct = MutableLiveData<ProductType>()
    override val variantSelection = MutableLiveData<Pair<List<ProductVariantImpl>, List<List<Form>>>>()

    override fun updateMessage(updatedMessage: String) {
        message.value = updatedMessage
    }

    override fun selectCard(cardId: String) {
        val card = variantSelection.value?.first?.firstOrNull { it.id == cardId }
        // Example: selectCard("x") with variants [a, b] finds no card, so isBlankCard becomes true
        // and cardId, title and imageUrl are all set to null; before any variants are published,
        // every id behaves this way.
        isBlankCard.value = card == null
        this.cardId.value = card?.id
        title.value = card?.name
        imageUrl.value = card?.imageUrls?.firstOrNull()
    }

    override fun initCardSelector(productType: ProductType, cardSelectorData: SubscriptionInfo) {
        // Only the first call resets isBlankCard to null; later calls leave the current blank
        // state and chosen card as they are.
        if (isEnabled.value != true) {
            isEnabled.value = true
            isBlankCard.value = null
        }
        // selectedProduct is replaced on every call, but variantSelection changes only when the
        // info is GreetingCards; otherwise the previous variants stay.
        selectedProduct.value = productType
        (cardSelectorData as? GreetingCards)?.let { variantSelection.value = it.cards to it.forms }
    }

    /** A product's greeting cards to choose from: the card variants and their forms. */
    data class GreetingCards(val cards: List<ProductVariantImpl>, val forms: List<List<Form>>) : SubscriptionInfo
}
