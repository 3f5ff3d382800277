package cartbinder

/**
 * Binds a cart line's view to its row.
 */
interface CartItemViewBinder
