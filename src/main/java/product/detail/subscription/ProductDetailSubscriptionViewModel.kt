/*
 * Wraps another ProductDetailSource and forwards every member it does not override, then adds
 * subscription state. Binding a product detail first fills the subscription fields and the image
 * URL from that detail, then passes the detail on to the wrapped source. Choosing a subscription
 * type later rewrites only the item list of the matching kind, using the selection updater.
 */
package product.detail.subscription

import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import app.productdetail.ProductDetailSource
import app.productdetail2.SubscriptionSelectionUpdater
import com.obvador.app.client.domain.product.detail.model.ProductType
import livedata.setIfChanged as updateValue
import app.product.model.UiProductDetail as ProductDetail
import subscription.DetailedSubscriptionViewType as BouquetSubscriptionViewType
import subscription.SimpleSubscriptionViewType as GiftSubscriptionViewType
import subscription.CompactSubscriptionViewType as PersonalSubscriptionViewType
import ke.ProductSubscription
import subscription.SubscriptionViewType
import xu.SubscriptionInfo

/**
 * ViewModel specialization to handle subscription products.
 */
internal class ProductDetailSubscriptionViewModel(
    private val delegate: ProductDetailSource,
    private val updateIsSelectedSubscriptionTypeMapper: SubscriptionSelectionUpdater
) : ProductDetailSubscriptionState, ProductDetailSource by delegate {

    override val productType = MutableLiveData<ProductType>()
    override val hasSubscription = MutableLiveData<Boolean>()
    override val subscriptionInfo = MutableLiveData<SubscriptionInfo>()

    override val isBouquet = MutableLiveData<Boolean>()
    override val isGift = MutableLiveData<Boolean>()
    override val isPersonal = MutableLiveData<Boolean>()

    override val imageUrl = MutableLiveData<String>()
    override val bouquetItems = MutableLiveData<List<SubscriptionViewType>>()
    override val giftItems = MutableLiveData<List<SubscriptionViewType>>()
    override val personalItems = MutableLiveData<List<SubscriptionViewType>>()

    /**
     * The subscription fields and the image are set before the delegate receives the detail, and
     * the delegate still gets the whole detail unchanged.
     */
    override fun bindProductDetail(productDetail: ProductDetail) {
        applyDetail(productDetail.subscription)
        imageUrl.updateValue(firstValidUrl(productDetail.images))
        delegate.bindProductDetail(productDetail)
    }

    override fun selectSubscriptionType(newSubscriptionViewType: SubscriptionViewType) {
        // Routes by runtime type; a SubscriptionViewType of any other kind leaves every list
        // unchanged.
        when (newSubscriptionViewType) {
            is BouquetSubscriptionViewType -> {
                // The updater receives the chosen item and the current list, which is null before
                // any detail is bound. Its result replaces the list through a direct value
                // assignment.
                bouquetItems.value = updateIsSelectedSubscriptionTypeMapper
                    .markSelected(newSubscriptionViewType, this.bouquetItems.value)
            }
            is GiftSubscriptionViewType -> {
                giftItems.value = updateIsSelectedSubscriptionTypeMapper
                    .markSelected(newSubscriptionViewType, this.giftItems.value)
            }
            is PersonalSubscriptionViewType -> {
                personalItems.value = updateIsSelectedSubscriptionTypeMapper
                    .markSelected(newSubscriptionViewType, this.personalItems.value)
            }
        }
    }

    /** Gets first valid image url */
    private fun firstValidUrl(images: List<String>?): String {
        // Returns the first entry that URLUtil accepts, or empty when the list is null, empty or
        // has no valid entry. For example, if only the second of three entries passes, the second
        // one is returned.
        var validUrl = ""
        if (!images.isNullOrEmpty()) {
            for (image in images) {
                if (URLUtil.isValidUrl(image)) {
                    validUrl = image
                    break
                }
            }
        }
        return validUrl
    }

    /** Sets values from subscription detail */
    private fun applyDetail(subscription: Any?) {
        // The argument is untyped. Only a ProductSubscription fills these fields; anything else,
        // null included, is treated as a standard product.
        when (subscription) {
            is ProductSubscription -> {
                productType.updateValue(subscription.productType)
                // At most one of the three flags is true. GIFT_SUBSCRIPTION sets isGift to true
                // and the other two to false, while a type such as STANDARD leaves all three
                // false.
                isBouquet.updateValue(subscription.productType == ProductType.BOUQUET)
                isGift.updateValue(subscription.productType == ProductType.GIFT_SUBSCRIPTION)
                isPersonal.updateValue(subscription.productType == ProductType.PERSONAL_SUBSCRIPTION)
                hasSubscription.updateValue(subscription.subscriptionInfo != null)
                subscriptionInfo.updateValue(subscription.subscriptionInfo)
                // When items is missing, all three lists are updated with null.
                bouquetItems.updateValue(subscription.items?.bouquetItems)
                giftItems.updateValue(subscription.items?.giftItems)
                personalItems.updateValue(subscription.items?.personalItems)
            }
            else -> {
                // Only the type is reset here; the other fields keep whatever an earlier
                // subscription detail set.
                productType.updateValue(ProductType.STANDARD)
            }
        }
    }

}
