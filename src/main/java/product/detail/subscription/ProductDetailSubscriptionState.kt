/*
 * Adds subscription state to a product detail source. It has one call to choose a subscription
 * type and read-only observable values for the type flags, image, subscription info and three item
 * lists.
 */
package product.detail.subscription

import androidx.lifecycle.LiveData
import app.productdetail.ProductDetailSource
import com.obvador.app.client.domain.product.detail.model.ProductType
import subscription.SubscriptionViewType
import xu.SubscriptionInfo

/**
 * Extension interface for [ProductDetailSource] to add subscription states.
 */
interface ProductDetailSubscriptionState : ProductDetailSource {

    /**
     * Declared here so subscription state holders must handle type selection.
     */
    fun selectSubscriptionType(newSubscriptionViewType: SubscriptionViewType)

    val isBouquet: LiveData<Boolean>
    val imageUrl: LiveData<String>
    val isPersonal: LiveData<Boolean>
    /**
     * Each item list holds SubscriptionViewType entries, and choosing an entry replaces the
     * matching list as a whole.
     */
    val personalItems: LiveData<List<SubscriptionViewType>>
    val isGift: LiveData<Boolean>
    val giftItems: LiveData<List<SubscriptionViewType>>
    val subscriptionInfo: LiveData<SubscriptionInfo>
    val hasSubscription: LiveData<Boolean>
    val productType: LiveData<ProductType>
    val bouquetItems: LiveData<List<SubscriptionViewType>>
}
