package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

/**
 * Item of a subscription
 *
 * @property id Id of the subscription
 * @property addressId Id of the address
 * @property customerId Id of the customer
 * @property email Email of the customer
 * @property price Price of the subscription
 * @property title Title of the subscription
 * @property variantTitle Variant title of the subscription
 * @property shopify Shopify items
 * @property status Status of the subscription
 * @property cancellationDetails Subscription cancellation details
 * @property chargeIntervalFrequency Charge interval ferquency
 * @property createdAt When the subscription was created
 * @property updatedAt When the subscription was last updated
 * @property expireAfterSpecificNumberOfCharges Expire after specific number of charges
 * @property nextChargeScheduledAt Next charge time
 * @property hasQueuedCharges  Queued charges
 * @property isPrepaid Is prepaid
 * @property isSkippable Is skipable
 * @property isSwappable Is swapable
 * @property maxRetriesReached  Max attepmps done
 * @property orderDetails Order details
 * @property properties Properties
 * @property quantity Quantity of the subscription
 * @property rechargeProductId Recharge product ID
 * @property skuDetails Sku details
 * @property address Address
 */
@Keep
data class NetworkSubscriptionItem(
    val id: Int?,
    val addressId: Int?,
    val customerId: Int?,
    val email: String?,
    val price: Double?,
    val title: String?,
    val variantTitle: String?,
    val shopify: NetworkShopifySubscriptionItem?,
    val status: NetworkSubscriptionStatus?,
    val cancellationDetails: NetworkCancellationDetails?,
    val chargeIntervalFrequency: Int?,
    val createdAt: String?,
    val updatedAt: String?,
    val expireAfterSpecificNumberOfCharges: String?,
    val nextChargeScheduledAt: String?,
    val hasQueuedCharges: Boolean?,
    val isPrepaid: Boolean?,
    val isSkippable: Boolean?,
    val isSwappable: Boolean?,
    val maxRetriesReached: Int?,
    val orderDetails: NetworkOrderDetails?,
    val properties: List<NetworkSubscriptionItemProperty>?,
    val quantity: Int,
    val rechargeProductId: Int?,
    val skuDetails: NetworkSkuDetails?,
    val address: NetworkSubscriptionBillingAddress,
)
