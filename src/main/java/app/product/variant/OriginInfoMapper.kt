/*
 * Builds an OriginInfo from a subscription state by taking the first primary item of three lists.
 * It passes bouquet text, personal sub-text and gift text, in that constructor order.
 */
package app.product.variant

import origininfo.OriginInfo
import product.detail.subscription.ProductDetailSubscriptionState

class OriginInfoMapper {

    fun toOriginInfo(origin: ProductDetailSubscriptionState): OriginInfo = OriginInfo(
        findTertiaryText(origin),
        findSecondaryText(origin),
        findPrimaryText(origin)
    )

    /**
     * A null list or a list with no primary item yields an empty string rather than null.
     */
    private fun findPrimaryText(state: ProductDetailSubscriptionState): String =
        state.giftItems.value?.find { it.isPrimary }?.text.orEmpty()

    private fun findSecondaryText(state: ProductDetailSubscriptionState): String =
        state.personalItems.value?.find { it.isPrimary }?.subText.orEmpty()

    private fun findTertiaryText(state: ProductDetailSubscriptionState): String =
        state.bouquetItems.value?.find { it.isPrimary }?.text.orEmpty()
}
