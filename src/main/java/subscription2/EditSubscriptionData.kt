/*
 * Gathers what an edit-subscription view shows: product details, price and next charge as strings,
 * four drop-downs, flower selections and the delivery addresses.
 */
package subscription2

import pricing.PriceModel

/**
 * Only discount and voucher may be null; every other field must be supplied.
 */
data class EditSubscriptionData(
    val id: Int,
    val addressId: Int,
    val intervalUnit: String,
    val productHandle: String,
    val imageUrl: String,
    val title: String,
    val variantTitle: String,
    val price: String,
    val nextCharge: String,
    val frequency: SubscriptionDropDown,
    val deliveryDay: SubscriptionDropDown,
    val subscriptionType: SubscriptionDropDown,
    val flowerSelections: List<FlowerSelection>,
    val deliveryAddress: SubscriptionDropDown,
    val discount: EditSubscriptionDiscount?,
    val zip: String,
    val chargeId: Long,
    val voucher: PriceModel?,
    val deliveryAddresses: List<SubscriptionDeliveryAddress>,
)
