/*
 * Shared shape of bouquet, gift and personal choices, so one list can show any of them.
 */
package ke

/**
 * One choice in a subscription product's list (bouquet, gift or personal): its id, texts, and
 * whether it is the primary and the selected one.
 */
interface SubscriptionViewType {
    val id: String
    val text: String
    val subText: String
    val isPrimary: Boolean
    val isSelected: Boolean
}
