package carousel

/**
 * A product carousel: the products of the product list page at [url], under [title]; [key] names
 * the carousel.
 */
data class UrlProductCarousel(val key: String, val url: String, val title: String?)
