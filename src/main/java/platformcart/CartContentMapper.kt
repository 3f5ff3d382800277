package platformcart

/**
 * Maps the cart to the rows of the cart list. The platform registers one under "Platform" plus
 * this class's name.
 */
interface CartContentMapper
