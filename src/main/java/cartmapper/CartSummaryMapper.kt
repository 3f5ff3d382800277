package cartmapper

/**
 * Maps the cart to its summary rows.
 */
class CartSummaryMapper
