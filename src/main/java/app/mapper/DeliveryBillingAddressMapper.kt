/*
 * Copies the three fields of a possibly null delivery billing address into a domain
 * BillingAddress, writing "" for each missing field, or for all three when the address is null.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkDeliveryBillingAddress
import subscription2.BillingAddress

/**
 * Mapper to convert NetworkDeliveryBillingAddress to domain BillingAddress.
 */
public class DeliveryBillingAddressMapper {

    public fun map(address: NetworkDeliveryBillingAddress?): BillingAddress {
        return BillingAddress(
            address1 = address?.address1 ?: "",
            address2 = address?.address2 ?: "",
            zip = address?.zip ?: "",
        )
    }
}
