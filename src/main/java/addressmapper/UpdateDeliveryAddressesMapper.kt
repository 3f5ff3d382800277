/*
 * Replaces a subscription's delivery addresses with the loaded ones, and leaves the subscription
 * unchanged on any non-Success result.
 */
package addressmapper

import result.Result
import subscription2.EditSubscriptionData
import subscription2.SubscriptionDeliveryAddress

/**
 * Fills the customer's delivery addresses into a subscription; when the addresses failed to load,
 * the subscription keeps the ones it has.
 */
class UpdateDeliveryAddressesMapper {

    fun map(subscription: EditSubscriptionData, addresses: Result<*, *>): EditSubscriptionData =
        if (addresses is Result.Success) {
            // A Success must hold a List or the cast throws; entries that aren't addresses are
            // dropped, and an empty list clears the addresses.
            subscription.copy(
                deliveryAddresses = (addresses.value as List<*>).filterIsInstance<SubscriptionDeliveryAddress>()
            )
        } else {
            subscription
        }
}
