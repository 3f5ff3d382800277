package recentlyviewed

/**
 * A row of the recentlyViewedProducts table: a viewed product (id, listing id) under an app
 * identifier, with when it was viewed.
 */
data class LocalRecentlyViewedIds(
    val listingId: String,
    val id: String,
    val appIdentifier: String,
    val timestamp: String,
)
