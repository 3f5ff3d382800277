package checkout

/**
 * A web checkout session, the page the checkout screen loads.
 */
class WebCheckout
