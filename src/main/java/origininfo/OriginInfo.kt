package origininfo

/**
 * The texts of a subscription product's primary choices, one per kind: bouquet, personal, gift
 * (empty when the kind has none).
 */
data class OriginInfo(
    val bouquet: String,
    val personal: String,
    val gift: String
)
