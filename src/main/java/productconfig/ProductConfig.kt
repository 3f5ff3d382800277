/*
 * One shared instance, created eagerly in the companion with ListingSettingsProvider's span count.
 * The private constructor stops any other instance from being made.
 */
package productconfig

import settings.ListingSettingsProvider

/** The product screens' configuration, one for the app: the product list's grid columns. */
class ProductConfig private constructor(private val config: Config) {

    fun getConfig(): Config = config

    /**
     * Read-only: the span count is fixed at construction.
     */
    class Config(private val productListingSpanCount: Int) {
        fun getProductListingSpanCount(): Int = productListingSpanCount
    }

    companion object {
        private val instance = ProductConfig(Config(ListingSettingsProvider.SPAN_COUNT))

        @JvmStatic
        fun getInstance(): ProductConfig = instance
    }
}
