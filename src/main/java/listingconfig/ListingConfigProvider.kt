/*
 * One shared instance, with favourites on and product rows; the private constructor prevents other
 * instances.
 */
package listingconfig

/** Holds the shop's product list settings. */
class ListingConfigProvider private constructor(val config: ListingConfig) {

    companion object {
        @JvmStatic
        val instance = ListingConfigProvider(ListingConfig(isFavouriteEnabled = true, listingType = ListingType.PRODUCT))
    }
}
