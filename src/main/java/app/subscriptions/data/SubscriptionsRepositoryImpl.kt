/*
 * Implements every subscription call the same way: the matching SubscriptionsApi method is called,
 * its result goes through the injected result mapper to become a Result holding either the payload
 * or a Failure, and subscribeOn(Schedulers.io()) moves subscription of that chain onto the IO
 * scheduler. Callers that update UI need their own observeOn, since nothing here switches back to
 * the main thread.
 */
package app.subscriptions.data

import com.obvador.app.client.data.subscriptions.api.SubscriptionsApi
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
import io.reactivex.schedulers.Schedulers
import mapper.ResultMapper as NetworkResultToResultMapper
import result.Failure
import result.Result

/**
 * Provides an implementation for the [SubscriptionsRepository].
 *
 * @property subscriptionsApi The subscriptions api.
 */
class SubscriptionsRepositoryImpl(
    private val subscriptionsApi: SubscriptionsApi,
    private val networkResultToPoqResultMapper: NetworkResultToResultMapper<Failure>
) : SubscriptionsRepository {

    /**
     * Returns the checkout url wrapped in a Result; the request object is handed to the API as it
     * is.
     */
    override fun startPersonalSubscription(request: NetworkStartPersonalSubscriptionRequest): Single<Result<NetworkCheckoutUrl, Failure>> =
        networkResultToPoqResultMapper.map(subscriptionsApi.startPersonalSubscription(request))
            .subscribeOn(Schedulers.io())

    /**
     * Activation is keyed by a numeric id only and yields the subscription data.
     */
    override fun activateSubscription(id: Long): Single<Result<NetworkSubscriptionData, Failure>> =
        networkResultToPoqResultMapper.map(subscriptionsApi.activateSubscription(id))
            .subscribeOn(Schedulers.io())

    /**
     * The id is the subscription id, as the interface documents, and the whole delivery response
     * comes back as one value.
     */
    override fun getDeliveries(id: Long): Single<Result<NetworkSubscriptionDeliveryResponse, Failure>> =
        networkResultToPoqResultMapper.map(subscriptionsApi.getDeliveries(id))
            .subscribeOn(Schedulers.io())

    /**
     * Voucher calls take a String delivery id, unlike the Long ids of the other methods, and both
     * return the affected delivery item.
     */
    override fun applyVoucher(
        id: String,
        request: NetworkApplySubscriptionVoucherRequest
    ): Single<Result<NetworkDeliveryItem, Failure>> =
        networkResultToPoqResultMapper.map(subscriptionsApi.applyVoucher(id, request))
            .subscribeOn(Schedulers.io())

    /**
     * Only the delivery id is passed to the API.
     */
    override fun removeVoucher(id: String): Single<Result<NetworkDeliveryItem, Failure>> =
        networkResultToPoqResultMapper.map(subscriptionsApi.removeVoucher(id))
            .subscribeOn(Schedulers.io())

    /**
     * chargeId and id are forwarded in the same order to SubscriptionsApi.skipDelivery.
     */
    override fun skipDelivery(
        chargeId: String,
        id: Long
    ): Single<Result<NetworkDeliveryItem, Failure>> =
        networkResultToPoqResultMapper.map(subscriptionsApi.skipDelivery(chargeId, id))
            .subscribeOn(Schedulers.io())

    /**
     * Returns the SubscriptionResponse for the id without reshaping it.
     */
    override fun getSubscriptions(id: Long): Single<Result<SubscriptionResponse, Failure>> =
        networkResultToPoqResultMapper.map(subscriptionsApi.getSubscriptions(id))
            .subscribeOn(Schedulers.io())

    /**
     * Fetches the current editable state; updateEditSubscriptionInformation returns the same item
     * type after a change.
     */
    override fun getEditSubscriptionInformation(id: Long): Single<Result<NetworkEditSubscriptionItem, Failure>> =
        networkResultToPoqResultMapper.map(subscriptionsApi.getEditSubscriptionInformation(id))
            .subscribeOn(Schedulers.io())

    /**
     * Forwards both id and request to the API; the mapped result carries the edited item.
     */
    override fun updateEditSubscriptionInformation(
        id: Long,
        request: NetworkEditSubscriptionRequest
    ): Single<Result<NetworkEditSubscriptionItem, Failure>> =
        networkResultToPoqResultMapper.map(subscriptionsApi.updateEditSubscriptionInformation(id, request))
            .subscribeOn(Schedulers.io())

    /**
     * The Result wraps the whole address list as a single value.
     */
    override fun getEditSubscriptionAddresses(id: Long): Single<Result<List<NetworkSubscriptionBillingAddress>, Failure>> =
        networkResultToPoqResultMapper.map(subscriptionsApi.getEditSubscriptionAddresses(id))
            .subscribeOn(Schedulers.io())

    /**
     * Returns the summary for the given id as one Result.
     */
    override fun getPersonalSubscriptionsSummary(id: Long): Single<Result<NetworkSubscriptionSummary, Failure>> =
        networkResultToPoqResultMapper.map(subscriptionsApi.getPersonalSubscriptionsSummary(id))
            .subscribeOn(Schedulers.io())
}
