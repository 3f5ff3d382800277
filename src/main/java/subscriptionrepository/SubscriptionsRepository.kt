/*
 * Declares the subscription calls the app makes. Each returns a Single whose value is a Result:
 * the domain data on success, or a Failure. Reads scoped to a customer take a customer id, and
 * operations on one subscription take a subscription id.
 */
package subscriptionrepository

import io.reactivex.Single
import personalsubscription.StartPersonalSubscriptionData
import pricing.PriceModel
import result.Failure
import result.Result
import subscription2.Delivery
import subscription2.EditSubscriptionData
import subscription2.EditSubscriptionRequest
import subscription2.SubscriptionData
import subscription2.SubscriptionDeliveryAddress
import subscription2.SubscriptionSummary

/**
 * The subscriptions domain repository: the network calls of app.subscriptions.data.SubscriptionsRepository
 * with their results mapped to domain models (app.subscriptions.SubscriptionsRepositoryImpl).
 */
interface SubscriptionsRepository {

    /**
     * All of the customer's subscriptions, as one list.
     */
    fun getSubscriptions(customerId: Long): Single<Result<List<SubscriptionData>, Failure>>

    fun getPersonalSubscriptionsSummary(customerId: Long): Single<Result<SubscriptionSummary, Failure>>

    /**
     * The current editable settings of one subscription. updateEditSubscriptionInformation returns
     * the same type, so one mapping can serve both calls.
     */
    fun getEditSubscriptionInformation(subscriptionId: Long): Single<Result<EditSubscriptionData, Failure>>

    /**
     * Starts a subscription from the given data; success carries a String.
     */
    fun startPersonalSubscription(startPersonalSubscriptionData: StartPersonalSubscriptionData): Single<Result<String, Failure>>

    fun updateEditSubscriptionInformation(
        subscriptionId: Long,
        request: EditSubscriptionRequest,
    ): Single<Result<EditSubscriptionData, Failure>>

    fun getEditSubscriptionAddresses(customerId: Long): Single<Result<List<SubscriptionDeliveryAddress>, Failure>>

    fun getDeliveries(customerId: Long): Single<Result<List<Delivery>, Failure>>

    /**
     * Skips the delivery identified by a charge id, which is a String unlike the numeric
     * subscription ids; success carries no data.
     */
    fun skipDelivery(chargeId: String, customerId: Long): Single<Result<Unit, Failure>>

    /**
     * Activates a subscription and returns its resulting data.
     */
    fun activateSubscription(subscriptionId: Long, customerId: Long): Single<Result<SubscriptionData, Failure>>

    /**
     * Applies a voucher code to the item with the given id and returns the recalculated price.
     */
    fun applyVoucher(id: String, code: String): Single<Result<PriceModel, Failure>>

    fun removeVoucher(id: String): Single<Result<Unit, Failure>>
}
