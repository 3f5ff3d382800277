package productsearch

/**
 * A product as a product list search returns it.
 */
interface Product
