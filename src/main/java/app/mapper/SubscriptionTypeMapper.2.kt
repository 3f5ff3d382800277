package app.mapper

import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.data.product.detail.model.NetworkFlowerSelection
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionSettings
import strings.StringProvider
import subscription2.SelectionKind
import subscription2.SubscriptionDropDown

class SubscriptionTypeMapper(private val stringProvider: StringProvider) {
    fun map(
        settings: NetworkSubscriptionSettings?,
        list: List<NetworkFlowerSelection>?,
    ): SubscriptionDropDown {
        // Title and kind are positional; only selected is named.
        return SubscriptionDropDown(
            stringProvider.getString(R.string.subscription_type_title),
            selected = list?.firstOrNull { it.name == settings?.productHandle }?.description.orEmpty(),
            list?.map { it.description } ?: emptyList(),
            SelectionKind.SUBSCRIPTION_TYPE
        )
    }
}
