/*
 * Groups what a subscription product adds to its detail. Each list of choices may be null on its
 * own, and the whole Items group may be null as well.
 */
package ke

import com.obvador.app.client.domain.product.detail.model.ProductType
import subscription.SubscriptionViewType
import xu.SubscriptionInfo

/**
 * A subscription product's part of its detail: its kind, the customer's subscription to it when
 * there is one, and the choices of each list (bouquet, gift, personal).
 */
data class ProductSubscription(
    val productType: ProductType,
    val subscriptionInfo: SubscriptionInfo?,
    val items: Items?
) {
    data class Items(
        val bouquetItems: List<SubscriptionViewType>?,
        val giftItems: List<SubscriptionViewType>?,
        val personalItems: List<SubscriptionViewType>?
    )
}
