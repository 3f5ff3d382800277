package ke

/**
 * One flower selection of a subscription, and whether it is the selected one.
 */
data class FlowerSelectionItem(
    val name: String,
    val description: String,
    val isSelected: Boolean
)
