/*
 * Returns a new list in which the item whose id matches the new selection is marked selected and
 * every other selected item is cleared. Unselected, non-matching items stay the same instances,
 * and a null list gives null.
 */
package app.productdetail2

import subscription.CompactSubscriptionViewType
import subscription.DetailedSubscriptionViewType
import subscription.SimpleSubscriptionViewType
import subscription.SubscriptionViewType

class SubscriptionSelectionUpdater  {

    fun markSelected(
        newSubscriptionViewType: SubscriptionViewType,
        list: List<SubscriptionViewType>?
    ): List<SubscriptionViewType>? = list?.map { item ->
        when {
            // Every item sharing the new id becomes selected, so duplicate ids yield several
            // selected items.
            newSubscriptionViewType.id == item.id -> when (item) {
                is DetailedSubscriptionViewType -> item.copy(isSelected = true)
                is SimpleSubscriptionViewType -> item.copy(isSelected = true)
                is CompactSubscriptionViewType -> item.copy(
                    isSelected = true
                )
            }
            // Only reached for non-matching items, so a previous selection is cleared.
            item.isSelected -> when (item) {
                is DetailedSubscriptionViewType -> item.copy(isSelected = false)
                is SimpleSubscriptionViewType -> item.copy(isSelected = false)
                is CompactSubscriptionViewType -> item.copy(isSelected = false)
            }
            else -> item
        }
    }
}
