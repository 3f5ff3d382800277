package platformactions

/**
 * What a cart line's row can do: open the product page, move the line to the wish list.
 */
interface CartItemActions
