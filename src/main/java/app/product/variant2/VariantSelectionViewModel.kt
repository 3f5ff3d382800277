/*
 * Holds a product card's observable state. initialize seeds variant id, type, selector data, price
 * and attribute from the product's current variant. selectVariant later swaps these for another
 * variant, found by id in the stored selector data. Because of that lookup, selectVariant before
 * initialize always takes the not-found path.
 */
package app.product.variant2

import androidx.lifecycle.MutableLiveData
import catalog.Product
import com.obvador.app.client.domain.product.detail.model.ProductType
import livedata.set
import base.BaseViewModel
import util.nullIfEmpty
import selector.CardSelector
import selector.ProductVariantImpl

class VariantSelectionViewModel : BaseViewModel(),
  ProductCardViewModel {

    override val title = MutableLiveData<String>()
    override val price = MutableLiveData<String>()
    override val attributeValue = MutableLiveData<String>()
    override val variantId = MutableLiveData<String>()
    override val productType = MutableLiveData<ProductType>()
    override val outOfStock: MutableLiveData<Boolean> = MutableLiveData(false)
    override val cardSelectorData: MutableLiveData<CardSelector> = MutableLiveData()

    /**
     * Searches the groups in order and returns the first matching value. The return inside forEach
     * leaves the whole function because forEach is inline.
     */
    private fun findAttributeValue(cardSelectorData: CardSelector, variant: ProductVariantImpl): String? {
        cardSelectorData.attributeGroups.forEach {
            val attributeForm = it.find { it.key == variant.attributeKey.nullIfEmpty() }
            if (attributeForm != null) return attributeForm.value
        }
        return null
    }

    override fun initialize(productType: ProductType, cardSelectorData: CardSelector) {
        // Throws ClassCastException unless the selector is a Product whose variant is a
        // ProductVariantImpl.
        val variantDetail = (cardSelectorData as Product).variant

        val variant = variantDetail as ProductVariantImpl
        variantId.value = variant.id
        this.productType.value = productType
        this.cardSelectorData.value = cardSelectorData
        price.value = variant.price.nullIfEmpty() ?: ""
        attributeValue.value = findAttributeValue(cardSelectorData, variant)
    }

    override fun selectVariant(variantId: String) {
        val variant = cardSelectorData.value?.variants?.firstOrNull { it.id == variantId }
        if (variant != null) {
            this.variantId.value = variant.id
            this.outOfStock.value = false
            price.value = variant.price.nullIfEmpty() ?: ""
            cardSelectorData.value?.let {
                attributeValue.value = findAttributeValue(it, variant)
            }
        } else {
            this.variantId.value = null
            this.outOfStock.value = true
        }
    }

    override fun showMessage(newMessage: String) {
        title.set(newMessage)
    }
}
