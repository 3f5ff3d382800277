package cartbinder

/**
 * The app's binder of a cart line's view.
 */
class DefaultCartItemViewBinder : CartItemViewBinder
