package cartbinder

/**
 * Binds a cart line's price to its row.
 */
interface CartItemPriceBinder
