/*
 * Declares the product page analytics events.
 */
package tracking

/**
 * Analytics events of the product page (catalogue): product views, shares and product videos.
 */
interface PdpCatalogueTracker {

    /**
     * A product view labelled by category, with the price sent together with its currency name.
     */
    fun trackProductView(categoryName: String, currencyName: String, categoryId: String, origin: String, price: Float)

    /** A product view reported from a web page, with the product's ids and title. */
    fun trackProduct(productId: String, externalProductId: String, productTitle: String, origin: String, price: Float)

    /**
     * A share of the product's page URL.
     */
    fun trackShare(productId: String, productTitle: String, productUrl: String)

    /**
     * A play of the product's video at the given URL.
     */
    fun trackProductVideo(productId: String, productTitle: String, videoUrl: String)
}
