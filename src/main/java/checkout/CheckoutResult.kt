package checkout

import com.obvador.app.platform.data.web.model.ZenvoVoOrderSummary
import order.OrderItem

/**
 * The order a completed web checkout reports (its number, the page's order summary and lines);
 * sent on to complete the checkout and to tracking.
 */
class CheckoutResult(val orderId: String, val summary: ZenvoVoOrderSummary, val items: List<OrderItem>)
