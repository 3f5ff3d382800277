/*
 * Turns a flat list of subscription records into a sectioned UI list. Records are grouped by
 * status, the groups are ordered by the status enum's declaration order, and each group becomes a
 * Status header followed by its Content rows. When there is no ACTIVE group, a Placeholder goes at
 * the very front.
 */
package filtering

import java.util.Locale
import subscription2.BillingAddress
import subscription2.SubscriptionData
import subscription2.SubscriptionStatus
import app.subscription.ui.Subscription

class SectionMapper(private val locale: Locale) {

    /**
     * Copies the list only when a Placeholder must be added and otherwise returns it unchanged, so
     * empty input yields just the Placeholder.
     */
    private fun List<Subscription>.prependActiveHeader(
            map: Map<SubscriptionStatus, List<SubscriptionData>>
    ) =
            if (!map.containsKey(SubscriptionStatus.ACTIVE)) {
                toMutableList().apply { add(0, Subscription.Placeholder) }
            } else {
                this
            }

    private fun BillingAddress.joinPair() =
            "$address1, $zip"

    /**
     * Lowercases the whole string, then title-cases the first character, both using the injected
     * locale; for example, CANCELLED becomes Cancelled.
     */
    private fun String.capitalize() = lowercase(locale).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(locale) else it.toString()
    }

    /**
     * Sorting runs on the pair list and toMap keeps that order, so sections follow enum ordinal
     * order rather than the order in which statuses first appear.
     */
    fun toSections(origin: List<SubscriptionData>) =
            origin.groupBy { it.status }
                    .toList()
                    .sortedWith(StatusComparator())
                    .toMap()
                    .let { map ->
                        val list = map.flatMap { entry ->
                            val s = Subscription.Status(
                                    entry.key.name,
                                    entry.key.name.capitalize()
                            )
                            // Only CANCELLED records can be activated, no item starts with
                            // activation in progress, and the address is address1 and zip joined
                            // by a comma.
                            val i = entry.value.map {
                                Subscription.Content(
                                        id = it.id.toString(),
                                        shopifyCustomerId = it.shopifyCustomerId,
                                        title = it.title,
                                        imageUrl = it.imageUrl,
                                        variantTitle = it.variantTitle,
                                        address = it.billingAddress.joinPair(),
                                        canActivate = it.status == SubscriptionStatus.CANCELLED,
                                        deliveryFrequency = it.deliveryFrequency,
                                        price = it.price,
                                        isEditable = it.isEditable,
                                        isActivateInProgress = false
                                )
                            }
                            return@flatMap listOf(s) + i
                        }
                        return@let list.prependActiveHeader(map)
                    }

    private class StatusComparator : Comparator<Pair<SubscriptionStatus, List<SubscriptionData>>> {
        override fun compare(
                o1: Pair<SubscriptionStatus, List<SubscriptionData>>?,
                o2: Pair<SubscriptionStatus, List<SubscriptionData>>?
        ) =
                o1!!.first.ordinal compareTo o2!!.first.ordinal
    }

}
