/*
 * Implements the shared ErrorMapper contract to turn a non-null subscription billing address into
 * the domain BillingAddress, replacing each missing line or zip with "".
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionBillingAddress
import mapper.ErrorMapper
import subscription2.BillingAddress

/**
 * Mapper to convert NetworkSubscriptionBillingAddress to domain BillingAddress.
 */
public class SubscriptionBillingAddressMapper : ErrorMapper<BillingAddress, NetworkSubscriptionBillingAddress> {

    public override fun map(origin: NetworkSubscriptionBillingAddress): BillingAddress {
        return BillingAddress(
            address1 = origin.address1 ?: "",
            address2 = origin.address2 ?: "",
            zip = origin.zip ?: "",
        )
    }
}
