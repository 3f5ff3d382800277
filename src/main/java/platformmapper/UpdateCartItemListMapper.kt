package platformmapper

/**
 * Turns edited cart lines into the cart item updates sent with an update of the cart.
 */
interface UpdateCartItemListMapper
