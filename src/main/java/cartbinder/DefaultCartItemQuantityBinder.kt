package cartbinder

/**
 * The app's binder of a cart line's quantity.
 */
class DefaultCartItemQuantityBinder : CartItemQuantityBinder
