package cartbinder

/**
 * The app's binder of a cart line's price.
 */
class DefaultCartItemPriceBinder : CartItemPriceBinder
