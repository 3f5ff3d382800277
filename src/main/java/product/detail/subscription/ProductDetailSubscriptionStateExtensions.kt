package product.detail.subscription

import androidx.lifecycle.LiveData
import app.productdetail.ProductDetailSource
import com.obvador.app.client.domain.product.detail.model.ProductType
import subscription.SubscriptionViewType
import xu.SubscriptionInfo

/**
 * Extension to check if product is gift.
 */
val ProductDetailSource.isGiftLive: LiveData<Boolean>?
    get() = (this as? ProductDetailSubscriptionState)?.isGift

/**
 * Extension to check if product is personal.
 */
val ProductDetailSource.isPersonalLive: LiveData<Boolean>?
    get() = (this as? ProductDetailSubscriptionState)?.isPersonal

/**
 * Extension to check if product is bouquet.
 */
val ProductDetailSource.isBouquetLive: LiveData<Boolean>?
    get() = (this as? ProductDetailSubscriptionState)?.isBouquet

/**
 * Extension to get bouquet subscription items.
 */
val ProductDetailSource.bouquetItemsLive: LiveData<List<SubscriptionViewType>>?
    get() = (this as? ProductDetailSubscriptionState)?.bouquetItems

/**
 * Extension to get gift subscription items.
 */
val ProductDetailSource.giftItemsLive: LiveData<List<SubscriptionViewType>>?
    get() = (this as? ProductDetailSubscriptionState)?.giftItems

/**
 * Extension to get personal subscription items.
 */
val ProductDetailSource.personalItemsLive: LiveData<List<SubscriptionViewType>>?
    get() = (this as? ProductDetailSubscriptionState)?.personalItems

/**
 * Extension to check if product has subscription.
 */
val ProductDetailSource.hasSubscriptionLive: LiveData<Boolean>?
    get() = (this as? ProductDetailSubscriptionState)?.hasSubscription

/**
 * Extension to get subscription type.
 */
val ProductDetailSource.productTypeLive: LiveData<ProductType>?
    get() = (this as? ProductDetailSubscriptionState)?.productType

/**
 * Extension to get image url.
 */
val ProductDetailSource.imageUrlLive: LiveData<String>?
    get() = (this as? ProductDetailSubscriptionState)?.imageUrl

/**
 * Extension to get subscription info.
 */
val ProductDetailSource.subscriptionInfoLive: LiveData<SubscriptionInfo>?
    get() = (this as? ProductDetailSubscriptionState)?.subscriptionInfo
