package catalogue

/**
 * A product page's stock, as ProductDetailSource exposes it.
 */
interface Stock
