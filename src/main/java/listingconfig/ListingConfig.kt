package listingconfig

/** The shop's product list settings: whether rows can be added to the wishlist, and what a row stands for. */
data class ListingConfig(val isFavouriteEnabled: Boolean, val listingType: ListingType)
