/*
 * Sends each product page event as one TrackingEvent in the Catalogue category. The action names
 * the event and the label carries a category or product title. Ids, origin, price and URLs travel
 * as named parameters.
 */
package tracking

import analyticstracking.AnalyticsTracker
import model.TrackingEvent

class PdpCatalogueTrackerImpl(private val analytics: AnalyticsTracker) : PdpCatalogueTracker {

    /**
     * Price and currency are joined into one parameter: price 9.99 with currency name "EUR" sends
     * "9.99 EUR".
     */
    override fun trackProductView(categoryName: String, currencyName: String, categoryId: String, origin: String, price: Float) =
        track(VIEW_PRODUCT, categoryName, CATEGORY_ID to categoryId, ORIGIN to origin, PRICE to "$price $currencyName")

    /**
     * Uses the same View Product action as trackProductView, but is labelled by title. It sends
     * the price alone, e.g. "9.99", plus the product and external ids.
     */
    override fun trackProduct(productId: String, externalProductId: String, productTitle: String, origin: String, price: Float) =
        track(VIEW_PRODUCT, productTitle, PRODUCT_ID to productId, EXTERNAL_ID to externalProductId, ORIGIN to origin, PRICE to price.toString())

    /**
     * Share and video events both carry the product id and a Url parameter, so only the action
     * tells them apart.
     */
    override fun trackShare(productId: String, productTitle: String, productUrl: String) =
        track(SHARE, productTitle, PRODUCT_ID to productId, URL to productUrl)

    override fun trackProductVideo(productId: String, productTitle: String, videoUrl: String) =
        track(VIDEO, productTitle, PRODUCT_ID to productId, URL to videoUrl)

    /**
     * Adds parameters in the order passed, then builds the event and sends it once.
     */
    private fun track(action: String, label: String, vararg params: Pair<String, String>) {
        val event = TrackingEvent.builder(1).category(CATALOGUE).action(action).label(label)
        params.forEach { (name, value) -> event.param(name, value) }
        analytics.track(event.build())
    }

    private companion object {
        const val CATALOGUE = "Catalogue"
        const val VIEW_PRODUCT = "View Product"
        const val SHARE = "Share"
        const val VIDEO = "Product Video"
        const val CATEGORY_ID = "Category"
        const val ORIGIN = "Origin"
        const val PRICE = "Price"
        const val PRODUCT_ID = "Product"
        const val EXTERNAL_ID = "External Id"
        const val URL = "Url"
    }
}
