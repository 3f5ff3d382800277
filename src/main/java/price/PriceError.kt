package price

/**
 * The price error a product page's detail carries, as ProductDetailSource exposes it.
 */
interface PriceError
