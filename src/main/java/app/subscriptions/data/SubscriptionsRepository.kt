package app.subscriptions.data

import com.obvador.app.client.data.subscriptions.model.NetworkApplySubscriptionVoucherRequest
import com.obvador.app.client.data.subscriptions.model.NetworkCheckoutUrl
import com.obvador.app.client.data.subscriptions.model.NetworkDeliveryItem
import com.obvador.app.client.data.subscriptions.model.NetworkEditSubscriptionItem
import com.obvador.app.client.data.subscriptions.model.NetworkEditSubscriptionRequest
import com.obvador.app.client.data.subscriptions.model.NetworkStartPersonalSubscriptionRequest
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionBillingAddress
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionData
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionDeliveryResponse
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionSummary
import com.obvador.app.client.data.subscriptions.model.SubscriptionResponse
import io.reactivex.Single
import result.Failure
import result.Result

/**
 * Each call returns a Single that emits a Result holding either the response model or a Failure.
 * Two id kinds are used. Voucher operations take a String delivery id, while the other calls take
 * a Long subscription id. skipDelivery needs both a charge id and the subscription id.
 * activateSubscription yields the subscription data. startPersonalSubscription yields a checkout
 * url, which the caller is expected to open. Edit information is read and updated with the same
 * item type, so an update returns the state after the change.
 */
interface SubscriptionsRepository {

    /**
     * Allows to start a personal subscription.
     *
     * @param request The start personal subscription request.
     */
    fun startPersonalSubscription(
        request: NetworkStartPersonalSubscriptionRequest
    ): Single<Result<NetworkCheckoutUrl, Failure>>

    /**
     * Allows to activate a subscription.
     */
    fun activateSubscription(
        id: Long
    ): Single<Result<NetworkSubscriptionData, Failure>>

    /**
     * Gets the delivery information.
     *
     * @param id The subscription id.
     */
    fun getDeliveries(id: Long): Single<Result<NetworkSubscriptionDeliveryResponse, Failure>>

    /**
     * Applies a voucher.
     *
     * @param id The delivery id.
     * @param request The apply voucher request.
     */
    fun applyVoucher(id: String, request: NetworkApplySubscriptionVoucherRequest): Single<Result<NetworkDeliveryItem, Failure>>

    /**
     * Removes a voucher.
     *
     * @param id The delivery id.
     */
    fun removeVoucher(id: String): Single<Result<NetworkDeliveryItem, Failure>>

    /**
     * Allows to skip a delivery.
     *
     * @param id The subscription id.
     */
    fun skipDelivery(chargeId: String, id: Long): Single<Result<NetworkDeliveryItem, Failure>>

    /**
     * Gets the subscriptions information.
     */
    fun getSubscriptions(id: Long): Single<Result<SubscriptionResponse, Failure>>

    /**
     * Gets the edit subscription information.
     */
    fun getEditSubscriptionInformation(id: Long): Single<Result<NetworkEditSubscriptionItem, Failure>>

    /**
     * Updates the edit subscription information.
     *
     * @param request The edit subscription request.
     */
    fun updateEditSubscriptionInformation(
        id: Long,
        request: NetworkEditSubscriptionRequest
    ): Single<Result<NetworkEditSubscriptionItem, Failure>>

    /**
     * Gets the edit subscription addresses information.
     */
    fun getEditSubscriptionAddresses(id: Long): Single<Result<List<NetworkSubscriptionBillingAddress>, Failure>>

    /**
     * Gets the personal subscriptions summary.
     */
    fun getPersonalSubscriptionsSummary(id: Long): Single<Result<NetworkSubscriptionSummary, Failure>>
}
