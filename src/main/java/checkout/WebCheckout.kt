package checkout

import order.OrderItem

/**
 * A web checkout session, the page the checkout screen loads: its [url] (the token response's) and
 * the cart's lines it was handed.
 */
class WebCheckout(val url: String, val items: List<OrderItem>)
