package checkout

import analyticsbus.AnalyticsPublisher
import analyticsitems.ZenvoVoOrderItem
import mapper.ErrorMapper
import order.OrderItem

/**
 * Tracks the web checkout's order on the analytics bus ([publisher]); the order's lines become
 * analytics order lines through [orderItemsMapper].
 */
class WebCheckoutAnalyticsTracker(
    private val publisher: AnalyticsPublisher,
    private val orderItemsMapper: ErrorMapper<List<ZenvoVoOrderItem>, List<OrderItem>>
)
