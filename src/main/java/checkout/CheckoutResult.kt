package checkout

/**
 * The order a completed web checkout reports; sent on to complete the checkout and to tracking.
 */
class CheckoutResult
