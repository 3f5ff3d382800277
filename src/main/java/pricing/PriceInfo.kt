package pricing

/**
 * A product page's price summary, as ProductDetailSource exposes it.
 */
interface PriceInfo
