package app.mapper

import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionSettings
import strings.StringProvider
import subscription2.SelectionKind
import subscription2.SubscriptionDropDown

public class SubscriptionTypeMapper(private val stringProvider: StringProvider) {

    /**
     * contentList is always empty, and flowerSelections is not read. The content is the settings'
     * subscription type, or "".
     */
    public fun map(settings: NetworkSubscriptionSettings?, flowerSelections: List<Any>?): SubscriptionDropDown {
        return SubscriptionDropDown(
            title = stringProvider.getString(R.string.subscription_type_title),
            content = settings?.subscriptionType ?: "",
            contentList = emptyList(),
            kind = SelectionKind.SUBSCRIPTION_TYPE
        )
    }
}
