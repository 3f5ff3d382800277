/*
 * Publishes the two analytics events of a web checkout, one when the page is loaded and one when
 * the order is placed. Both events carry the order's lines, turned into analytics order lines by
 * the list mapper. The loaded event computes its quantity and total from the cart lines. The
 * completed event takes its total and delivery from the page's order summary and adds the order
 * number and the user's id.
 */
package checkout

import analyticsbus.AnalyticsPublisher
import analyticsitems.ZenvoVoOrderItem
import app.session.UserSession
import checkouttracking.ZenvoVoTracker
import domainmodels.AnalyticsEvent
import mapper.ErrorMapper
import order.OrderItem

/**
 * Tracks the web checkout's order on the analytics bus ([publisher]); the order's lines become
 * analytics order lines through [orderItemsMapper]. The events are the ones the analytics
 * factories read: "beginCheckout" once the page is loaded, "order" once it is placed.
 */
class WebCheckoutAnalyticsTracker(
    private val publisher: AnalyticsPublisher,
    private val orderItemsMapper: ErrorMapper<List<ZenvoVoOrderItem>, List<OrderItem>>
) : ZenvoVoTracker {

    override fun trackZenvoVoLoaded(checkout: WebCheckout) {
        // Both sums are sent as strings. For lines (price 3, quantity 2) and (price 5, quantity
        // 1), quantity is "3" and total is 6.0 + 5.0 = "11.0".
        val params = mapOf<String, Any>(
            "quantity" to checkout.items.sumOf { it.quantity }.toString(),
            "total" to checkout.items.sumOf { (it.price * it.quantity).toDouble() }.toString()
        )
        publisher.publish(AnalyticsEvent("beginCheckout", 0, params, orderItemsMapper.map(checkout.items)))
    }

    override fun trackCheckoutCompleted(checkoutResult: CheckoutResult, user: UserSession) {
        // The map is mutable because total and delivery are added below only when the summary has
        // them.
        val params = mutableMapOf<String, Any>(
            "transactionId" to checkoutResult.orderId,
            "quantity" to checkoutResult.items.sumOf { it.quantity }.toString(),
            "userId" to user.userId
        )
        // A summary without a total or delivery sends an event with no such key, rather than a
        // null value.
        checkoutResult.summary.total?.let { params["total"] = it }
        checkoutResult.summary.delivery?.let { params["delivery"] = it }
        publisher.publish(AnalyticsEvent("order", 0, params, orderItemsMapper.map(checkoutResult.items)))
    }
}
