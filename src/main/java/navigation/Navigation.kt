package navigation

/**
 * Where a product page leads (its wishlist item), as ProductDetailSource exposes it.
 */
interface Navigation
