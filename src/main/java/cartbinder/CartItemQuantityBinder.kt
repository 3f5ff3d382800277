package cartbinder

/**
 * Binds a cart line's quantity to its row.
 */
interface CartItemQuantityBinder
