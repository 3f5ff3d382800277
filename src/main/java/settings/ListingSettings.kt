package settings

/** How many grid columns each kind of product list row spans: a product, the number of items, a custom row. */
data class ListingSettings(val listingStyle: Int, val itemStyle: Int, val displayOptions: Int)
