package ke

/**
 * A delivery frequency to pick, and whether it is the selected one.
 */
data class FrequencyItem(
    val frequency: String,
    val isSelected: Boolean
)
