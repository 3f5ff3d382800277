/*
 * Adapts a remote subscriptions service to the domain repository interface. Each public method
 * makes one service call that yields a Single of Result, and a private helper maps the success
 * payload to domain types through an injected mapper. An error Result passes through unchanged.
 * Where a call needs a request body, the domain input is mapped to a network model before the
 * call. The class holds no state beyond its constructor dependencies, so calls can run in any
 * order. Only the personal summary call picks its own scheduler.
 */
package app.subscriptions

import app.mapper.EditSubscriptionItemMapper
import app.mapper.EditSubscriptionRequestMapper
import app.mapper.DeliveryItemMapper
import app.mapper.StringWrapperMapper
import app.mapper.SubscriptionAddressListMapper
import app.mapper.SubscriptionDataMapper
import app.mapper.SubscriptionRequestMapper
import app.subscriptions.data.SubscriptionsRepository as SubscriptionsApiService
import com.obvador.app.client.data.subscriptions.model.NetworkApplySubscriptionVoucherRequest
import com.obvador.app.client.data.subscriptions.model.NetworkCheckoutUrl
import com.obvador.app.client.data.subscriptions.model.NetworkEditSubscriptionItem
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionData
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionBillingAddress as NetworkSubscriptionDeliveryAddress
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionDeliveryResponse
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionSummary
import com.obvador.app.client.data.subscriptions.model.SubscriptionResponse
import mapper.ErrorMapper as Mapper
import personalsubscription.StartPersonalSubscriptionData
import pricing.PriceModel
import io.reactivex.Single
import subscriptionrepository.SubscriptionsRepository
import result.Failure
import result.Result
import io.reactivex.schedulers.Schedulers
import subscription2.Delivery
import subscription2.EditSubscriptionData
import subscription2.EditSubscriptionRequest
import subscription2.SubscriptionData
import subscription2.SubscriptionDeliveryAddress
import subscription2.SubscriptionSummary

/**
 * Dependencies are injected and only read. One data mapper serves both the subscription list and
 * activation, and one edit mapper serves both edit reads and updates.
 */
class SubscriptionsRepositoryImpl(
    private val subscriptionsApiService: SubscriptionsApiService,
    private val subscriptionsNetworkItemMapper: SubscriptionDataMapper,
    private val networkDeliveryToDeliveryMapper: DeliveryItemMapper,
    private val startPersonalSubscriptionDataToNetworkMapper: SubscriptionRequestMapper,
    private val subscriptionSummaryMapper: Mapper<SubscriptionSummary, NetworkSubscriptionSummary>,
    private val networkToDomainEditSubscriptionMapper: EditSubscriptionItemMapper,
    private val voucherAppliedMapper: StringWrapperMapper,
    private val domainToNetworkEditSubscriptionRequestMapper: EditSubscriptionRequestMapper,
    private val networkToDomainDeliveryAddressesMapper: SubscriptionAddressListMapper,
) : SubscriptionsRepository {
    override fun getSubscriptions(customerId: Long): Single<Result<List<SubscriptionData>, Failure>> {
        // The customer id goes both to the service and to the item mapper, so each mapped
        // SubscriptionData is built with that id.
        return subscriptionsApiService.getSubscriptions(customerId)
            .map { subscriptionsResult -> mapSubscriptions(customerId, subscriptionsResult) }
    }

    override fun getPersonalSubscriptionsSummary(customerId: Long): Single<Result<SubscriptionSummary, Failure>> {
        return subscriptionsApiService.getPersonalSubscriptionsSummary(customerId)
            .map { result -> mapPersonalSubscriptionsSummary(result) }
            .subscribeOn(Schedulers.io())
    }

    override fun getEditSubscriptionInformation(subscriptionId: Long): Single<Result<EditSubscriptionData, Failure>> {
        return subscriptionsApiService.getEditSubscriptionInformation(subscriptionId)
            .map { editSubscriptionResult -> mapEditSubscriptionInformation(editSubscriptionResult) }
    }

    override fun startPersonalSubscription(startPersonalSubscriptionData: StartPersonalSubscriptionData): Single<Result<String, Failure>> {
        // The domain start data is turned into a network request first, and a successful response
        // is reduced to its checkout URL string.
        return subscriptionsApiService.startPersonalSubscription(
            startPersonalSubscriptionDataToNetworkMapper.map(
                startPersonalSubscriptionData,
            ),
        )
            .map { checkoutUrlResult -> mapStartPersonalSubscription(checkoutUrlResult) }
    }

    override fun updateEditSubscriptionInformation(
        subscriptionId: Long,
        request: EditSubscriptionRequest,
    ): Single<Result<EditSubscriptionData, Failure>> {
        // The update result goes through the same edit mapper as getEditSubscriptionInformation,
        // so callers get the same EditSubscriptionData shape from a read and from a write.
        return subscriptionsApiService.updateEditSubscriptionInformation(
            id = subscriptionId,
            request = domainToNetworkEditSubscriptionRequestMapper.map(request),
        )
            .map { editSubscriptionResult -> mapEditSubscription(editSubscriptionResult) }
    }

    override fun getEditSubscriptionAddresses(customerId: Long): Single<Result<List<SubscriptionDeliveryAddress>, Failure>> {
        return subscriptionsApiService.getEditSubscriptionAddresses(customerId)
            .map { addressesResult -> mapAddresses(addressesResult) }
    }

    override fun getDeliveries(customerId: Long): Single<Result<List<Delivery>, Failure>> {
        return subscriptionsApiService.getDeliveries(customerId)
            .map { deliveriesResult -> mapDeliveries(customerId, deliveriesResult) }
    }

    override fun skipDelivery(chargeId: String, customerId: Long): Single<Result<Unit, Failure>> {
        // The charge id picks the delivery to skip, and the customer id is sent as the service's
        // id parameter.
        return subscriptionsApiService.skipDelivery(
            chargeId = chargeId,
            id = customerId,
        )
            .map { skipResult -> mapSkipDelivery(skipResult) }
    }

    override fun activateSubscription(subscriptionId: Long, customerId: Long): Single<Result<SubscriptionData, Failure>> {
        // Only the subscription id reaches the service; customerId is used solely by the mapper to
        // build the returned SubscriptionData.
        return subscriptionsApiService.activateSubscription(
            id = subscriptionId,
        )
            .map { activateSubscriptionResult -> mapActivateSubscription(customerId, activateSubscriptionResult) }
    }

    override fun applyVoucher(id: String, code: String): Single<Result<PriceModel, Failure>> {
        // The response body is not used. The resulting PriceModel is built by the mapper from the
        // code alone.
        return subscriptionsApiService.applyVoucher(
            id = id,
            NetworkApplySubscriptionVoucherRequest(
                code = code.trim(),
            ),
        )
            .map { mapApplyVoucher(code, it) }
    }

    override fun removeVoucher(id: String): Single<Result<Unit, Failure>> {
        return subscriptionsApiService.removeVoucher(id)
            .map { mapRemoveVoucher(it) }
    }

    /**
     * Any success payload, null included, becomes Success(Unit), so callers learn only that
     * removal succeeded.
     */
    private fun mapRemoveVoucher(it: Result<Any?, Failure>): Result<Unit, Failure> {
        return when (it) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> it
        }
    }

    /**
     * Used for update responses; its body matches mapEditSubscriptionInformation, and each
     * converts the network edit item with the shared edit mapper.
     */
    private fun mapEditSubscription(editSubscriptionResult: Result<NetworkEditSubscriptionItem, Failure>): Result<EditSubscriptionData, Failure> {
        return when (editSubscriptionResult) {
            is Result.Success -> {
                Result.Success(networkToDomainEditSubscriptionMapper.map(editSubscriptionResult.value))
            }
            is Result.Error -> editSubscriptionResult
        }
    }

    private fun mapEditSubscriptionInformation(editSubscriptionResult: Result<NetworkEditSubscriptionItem, Failure>): Result<EditSubscriptionData, Failure> {
        return when (editSubscriptionResult) {
            is Result.Success -> {
                Result.Success(networkToDomainEditSubscriptionMapper.map(editSubscriptionResult.value))
            }
            is Result.Error -> editSubscriptionResult
        }
    }

    /**
     * The whole address list is handed to the list mapper in one call rather than item by item.
     */
    private fun mapAddresses(addressesResult: Result<List<NetworkSubscriptionDeliveryAddress>, Failure>): Result<List<SubscriptionDeliveryAddress>, Failure> {
        return when (addressesResult) {
            is Result.Success -> {
                Result.Success(networkToDomainDeliveryAddressesMapper.map(addressesResult.value))
            }
            is Result.Error -> addressesResult
        }
    }

    private fun mapDeliveries(customerId: Long, deliveriesResult: Result<NetworkSubscriptionDeliveryResponse, Failure>): Result<List<Delivery>, Failure> {
        return when (deliveriesResult) {
            is Result.Success -> {
                // Each delivery item is mapped with the customer id. An empty items list gives
                // Success with an empty list, not an error.
                Result.Success(deliveriesResult.value.items.map { networkDeliveryToDeliveryMapper.map(it, customerId) })
            }
            is Result.Error -> deliveriesResult
        }
    }

    private fun mapStartPersonalSubscription(checkoutUrlResult: Result<NetworkCheckoutUrl, Failure>): Result<String, Failure> {
        return when (checkoutUrlResult) {
            is Result.Success -> Result.Success(checkoutUrlResult.value.checkoutUrl.orEmpty())
            is Result.Error -> checkoutUrlResult
        }
    }

    private fun mapPersonalSubscriptionsSummary(result: Result<NetworkSubscriptionSummary, Failure>): Result<SubscriptionSummary, Failure> {
        return when (result) {
            is Result.Success -> {
                Result.Success(subscriptionSummaryMapper.map(result.value))
            }
            is Result.Error -> result
        }
    }

    /**
     * Errors from the service keep their Failure and are returned as they are, so no failure is
     * created or rewritten here.
     */
    private fun mapSubscriptions(customerId: Long, subscriptionsResult: Result<SubscriptionResponse, Failure>): Result<List<SubscriptionData>, Failure> {
        return when (subscriptionsResult) {
            is Result.Success -> {
                val subscriptions =
                    subscriptionsResult.value.items.map { subscriptionsNetworkItemMapper.map(it, customerId) }
                Result.Success(subscriptions)
            }
            is Result.Error -> {
                subscriptionsResult
            }
        }
    }

    private fun mapActivateSubscription(customerId: Long, activateSubscriptionResult: Result<NetworkSubscriptionData, Failure>): Result<SubscriptionData, Failure> {
        return when (activateSubscriptionResult) {
            is Result.Success -> {
                // The single network subscription goes through the same mapper as the list items,
                // stamped with the caller's customerId.
                Result.Success(subscriptionsNetworkItemMapper.map(activateSubscriptionResult.value, customerId))
            }
            is Result.Error -> activateSubscriptionResult
        }
    }

    /**
     * The success value is ignored, and only the code given to applyVoucher shapes the PriceModel.
     */
    private fun mapApplyVoucher(code: String, it: Result<Any?, Failure>): Result<PriceModel, Failure> {
        return when (it) {
            is Result.Success -> Result.Success(voucherAppliedMapper.map(code))
            is Result.Error -> it
        }
    }

    /**
     * Like mapRemoveVoucher, any success payload is dropped in favour of Unit.
     */
    private fun mapSkipDelivery(skipResult: Result<Any?, Failure>): Result<Unit, Failure> {
        return when (skipResult) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> skipResult
        }
    }
}
