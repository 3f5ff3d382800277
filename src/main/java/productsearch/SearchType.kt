package productsearch

/**
 * What a product list is searched by; the product list use case reads it.
 */
interface SearchType
