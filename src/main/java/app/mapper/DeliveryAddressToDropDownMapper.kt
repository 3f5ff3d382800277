/*
 * Turns one network billing address into a delivery-address dropdown whose choices are its address
 * lines and whose selection is its first line.
 */
package app.mapper

import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionBillingAddress
import stringprovider.StringProvider
import subscription2.SelectionKind
import subscription2.SubscriptionDropDown

public class DeliveryAddressToDropDownMapper(private val stringProvider: StringProvider) {

    /**
     * Keeps address1 then address2, dropping only nulls, so empty strings stay; a null address
     * gives an empty list.
     */
    public fun toAddressLines(address: NetworkSubscriptionBillingAddress?): List<String> {
        if (address == null) return emptyList()
        val lines = mutableListOf<String>()
        if (address.address1 != null) lines.add(address.address1!!)
        if (address.address2 != null) lines.add(address.address2!!)
        return lines.toList()
    }

    /**
     * A null address1 leaves the selection "" even when address2 is listed as a choice.
     */
    public fun map(address: NetworkSubscriptionBillingAddress?): SubscriptionDropDown {
        return SubscriptionDropDown(
            title = stringProvider.getString(R.string.delivery_address_title),
            selectedValue = address?.address1 ?: "",
            possibleValues = toAddressLines(address),
            type = SelectionKind.DELIVERY_ADDRESS
        )
    }
}
