package ke

/**
 * A product's subscription as the product page shows it: its flower selections and, from the
 * first delivery option, the days and frequencies to pick from (null when it offers none).
 */
data class SubscriptionItem(
    val id: String,
    val flowerSelections: List<FlowerSelectionItem>,
    val days: List<DayItem>?,
    val frequencies: List<FrequencyItem>?
)
