package filtermodel

/**
 * One value of a filter (e.g. a colour or a size) and whether the user selected it.
 */
data class FilterItem(
    val id: String,
    val title: String,
    val isSelected: Boolean
)
