package listingconfig

/** What a product list row stands for: a whole product, or one variant of it. */
enum class ListingType { PRODUCT, VARIANT }
