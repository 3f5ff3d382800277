/*
 * Defines the subscription data contract: loading plans, deliveries, addresses and price
 * summaries, and deleting addresses, skipping deliveries or updating a subscription. Every call
 * returns an RxJava Single carrying a Result, so an emission can hold either the data or a Failure
 * value.
 */
package app.subscription.data

import address.AddressRequest
import io.reactivex.Single
import pricing.PriceModel
import result.Failure
import result.Result
import subscription2.Delivery
import subscription2.EditSubscriptionData
import subscription2.EditSubscriptionRequest
import subscription2.SubscriptionData
import subscription2.SubscriptionDeliveryAddress
import subscription2.SubscriptionSummary

interface SubscriptionRepository {

    fun loadSubscriptionPlan(customerId: Long, planId: Long): Single<Result<SubscriptionData, Failure>>

    /**
     * Addresses are identified by String ids here, while customers use Long ids.
     */
    fun deleteAddress(addressId: String): Single<Result<Unit, Failure>>

    fun getAddressLabel(request: AddressRequest): Single<Result<String, Failure>>

    fun getDeliveries(customerId: Long): Single<Result<List<Delivery>, Failure>>

    fun getEditSubscriptionAddresses(customerId: Long): Single<Result<List<SubscriptionDeliveryAddress>, Failure>>

    fun getPaymentSummary(id: String, deliveryId: String): Single<Result<PriceModel, Failure>>

    fun getPersonalSubscriptionsSummary(customerId: Long): Single<Result<SubscriptionSummary, Failure>>

    fun getSubscription(customerId: Long): Single<Result<EditSubscriptionData, Failure>>

    fun getSubscriptions(customerId: Long): Single<Result<List<SubscriptionData>, Failure>>

    /**
     * Takes a billing address id rather than a delivery id, together with the customer.
     */
    fun skipDelivery(billingAddressId: String, customerId: Long): Single<Result<Unit, Failure>>

    /**
     * Returns the resulting EditSubscriptionData, the same type that getSubscription loads.
     */
    fun updateSubscription(
        customerId: Long,
        editSubscriptionRequest: EditSubscriptionRequest
    ): Single<Result<EditSubscriptionData, Failure>>

}
