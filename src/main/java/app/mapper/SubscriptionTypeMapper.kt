package app.mapper

import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.data.product.detail.model.NetworkFlowerSelection
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionSettings
import stringprovider.StringProvider
import subscription2.SelectionKind
import subscription2.SubscriptionDropDown

public class SubscriptionTypeMapper(private val stringProvider: StringProvider) {

    /**
     * The choices are the flower selections' descriptions; the selected value is the description of
     * the one named by the settings' product handle, or "".
     */
    public fun map(settings: NetworkSubscriptionSettings?, flowerSelections: List<NetworkFlowerSelection>?): SubscriptionDropDown {
        return SubscriptionDropDown(
            title = stringProvider.getString(R.string.subscription_type_title),
            selectedValue = flowerSelections?.firstOrNull { it.name == settings?.productHandle }?.description.orEmpty(),
            possibleValues = flowerSelections?.map { it.description } ?: emptyList(),
            type = SelectionKind.SUBSCRIPTION_TYPE
        )
    }
}
