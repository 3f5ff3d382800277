package review

/**
 * A product page's reviews, as ProductDetailSource exposes them.
 */
interface Review
