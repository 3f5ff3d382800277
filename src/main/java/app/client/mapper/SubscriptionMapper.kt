/*
 * Turns a nullable network subscription into a UI subscription item. A flower selection is flagged
 * when its name equals the given id. Only the first delivery entry supplies the day and frequency
 * lists.
 */
package app.client.mapper

import com.obvador.app.client.data.product.detail.model.AfNetworkSubscription
import ke.DayItem
import ke.FlowerSelectionItem
import ke.FrequencyItem
import ke.SubscriptionItem

/**
 * Mapper for [SubscriptionItem]
 */
class SubscriptionMapper {

    /**
     * Maps subscription network model to UI model
     */
    fun mapSubscription(
        subscription: AfNetworkSubscription?,
        selectedFlowerId: String?
    ): SubscriptionItem? {
        // Returns null for a null subscription. A null selectedFlowerId flags no flower unless a
        // flower's name is also null.
        return subscription?.let { afNetworkSubscription ->
            val flowerSelections = afNetworkSubscription.flowerSelections
                .map { afNetworkFlowerSelection ->
                    FlowerSelectionItem(
                        afNetworkFlowerSelection.name,
                        afNetworkFlowerSelection.description,
                        afNetworkFlowerSelection.name == selectedFlowerId
                    )
                }

            // If deliveries is null or empty, days and frequencies stay null. Otherwise the flag
            // passed is true only for index 0, so days [A, B] map to A=true and B=false.
            val mappedDelivery = afNetworkSubscription.deliveries?.firstOrNull()
            val deliveryDayItems = mappedDelivery?.days
                ?.mapIndexed { index, afNetworkDay ->
                    DayItem(afNetworkDay, index == 0)
                }
            val deliveryFrequencyItems = afNetworkSubscription.deliveries?.firstOrNull()?.frequencies
                ?.mapIndexed { index, afNetworkFrequency ->
                    FrequencyItem(afNetworkFrequency, index == 0)
                }

            SubscriptionItem(
                afNetworkSubscription.id,
                flowerSelections,
                deliveryDayItems,
                deliveryFrequencyItems
            )
        }
    }
}
