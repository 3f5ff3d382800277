/*
 * Abstract contract for the product page's card choice: LiveData fields the page observes, and
 * commands that rewrite them. Subclasses own the mutable backing state, so views can only read it.
 */
package cardviewmodel

import androidx.lifecycle.LiveData
import base.BaseViewModel
import com.obvador.app.client.domain.product.detail.model.ProductType
import forms.Form
import product.ProductVariantImpl
import xu.SubscriptionInfo

/**
 * The product page's greeting card choice, one per activity: whether the chosen card is blank
 * (null until one is chosen) and the message written on it; the card product's title and image, whether
 * the choice is enabled, the selected card product, and the card variants with their forms to
 * choose from.
 */
abstract class CardSelectorViewModel : BaseViewModel() {
    abstract val isBlankCard: LiveData<Boolean>
    /** The chosen card variant's id (none while the card is blank). */
    abstract val cardId: LiveData<String>
    abstract val message: LiveData<String>
    abstract val title: LiveData<String>
    abstract val imageUrl: LiveData<String>
    abstract val isEnabled: LiveData<Boolean>
    abstract val selectedProduct: LiveData<ProductType>
    /**
     * The first element holds the card variants to choose from, and the second a list of form
     * lists supplied with them.
     */
    abstract val variantSelection: LiveData<Pair<List<ProductVariantImpl>, List<List<Form>>>>

    abstract fun updateMessage(updatedMessage: String)
    abstract fun selectCard(cardId: String)
    /**
     * Sets up the selector for a product; the subscription info may or may not carry card choices.
     */
    abstract fun initCardSelector(productType: ProductType, cardSelectorData: SubscriptionInfo)
}
