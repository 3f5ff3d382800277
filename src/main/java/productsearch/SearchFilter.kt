package productsearch

/**
 * A filter that narrows a product list.
 */
interface SearchFilter
