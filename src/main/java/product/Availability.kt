package product

/**
 * Whether a product can be bought now.
 */
enum class Availability { InStock, OutOfStock }
