/*
 * The three subclasses carry the same four fields and differ only in their type, which decides the
 * layout. getTitle and getSelected give Java-style accessors over text and isSelected. Data
 * classes compare by class as well, so two layouts with equal fields are still unequal. A choice
 * is primary exactly when it is selected.
 */
package subscription

/**
 * A subscription product's choice in the page's subscription lists, in one of the three ways a
 * list lays its choices out; its texts and selection are ke.SubscriptionViewType's.
 */
sealed class SubscriptionViewType : ke.SubscriptionViewType {
    fun getTitle(): String = text
    fun getSelected(): Boolean = isSelected

    /** The chosen choice is its list's primary one, the one a started subscription takes (OriginInfoMapper). */
    override val isPrimary: Boolean get() = isSelected
}

data class DetailedSubscriptionViewType(
    override val id: String,
    override val text: String,
    override val subText: String,
    override val isSelected: Boolean
) : SubscriptionViewType()

data class SimpleSubscriptionViewType(
    override val id: String,
    override val text: String,
    override val subText: String,
    override val isSelected: Boolean
) : SubscriptionViewType()

data class CompactSubscriptionViewType(
    override val id: String,
    override val text: String,
    override val subText: String,
    override val isSelected: Boolean
) : SubscriptionViewType()
