/*
 * Contract for a product card's observable state plus its actions. Observers read the LiveData
 * fields. The implementation in this package needs initialize before selectVariant can find any
 * variant.
 */
package app.product.variant2

import androidx.lifecycle.LiveData
import com.obvador.app.client.domain.product.detail.model.ProductType
import selector.CardSelector

interface ProductCardViewModel {
    val title: LiveData<String>
    val productType: LiveData<ProductType>
    val cardSelectorData: LiveData<CardSelector>
    val price: LiveData<String>
    val attributeValue: LiveData<String>
    val variantId: LiveData<String>
    val outOfStock: LiveData<Boolean>
    fun initialize(productType: ProductType, cardSelectorData: CardSelector)
    fun selectVariant(variantId: String)
    fun showMessage(newMessage: String)
}
