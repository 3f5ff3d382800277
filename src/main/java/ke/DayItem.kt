package ke

/**
 * A delivery day to pick, and whether it is the selected one.
 */
data class DayItem(
    val day: String,
    val isSelected: Boolean
)
