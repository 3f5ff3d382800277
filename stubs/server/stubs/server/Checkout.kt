// Part of the shop's server stand-in: the web checkout. checkout/start hands the session's cart (the
// X-User-Id header) to a checkout token and names its page; the page (GET checkout, by the session's
// header or by ?token=) shows the cart and posts the app's checkout events to the app's JavaScript
// interface; checkout/complete turns the session's cart into an order in the customer's history, or
// starts the subscription a subscription checkout's order names.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/** [startSubscription]: starts the subscription a checkout's order id names (the subscription checkout's orders); false for another order. */
class Checkout(private val cart: Cart, private val orders: Orders, private val startSubscription: (String) -> Boolean = { false }) {

    /** Each checkout token's session. */
    val tokens = mutableMapOf<String, String>()

    private val gson = Gson()

    fun respond(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        val session = request.getHeader("X-User-Id").orEmpty()
        val appId = request.getHeader("X-Country-Id")?.toIntOrNull() ?: 1
        return when {
            request.method == "POST" && url.encodedPath == "/checkout/start" ->
                if (cart.linesOf(session).isEmpty()) error(400, "Your basket is empty")
                else UUID.randomUUID().toString().let { token ->
                    tokens[token] = session
                    json(mapOf("url" to "http://${request.getHeader("Host")}/checkout?token=$token", "httpMethod" to "GET", "order" to order(0, session)))
                }
            request.method == "POST" && url.encodedPath == "/checkout/complete" ->
                if (startSubscription(gson.fromJson(request.body.readUtf8(), JsonObject::class.java)?.get("externalOrderId")?.asString.orEmpty()))
                    json(mapOf("orderId" to 0, "items" to emptyList<Any>()))
                else if (cart.linesOf(session).isEmpty()) error(400, "Your basket is empty")
                else {
                    val placed = orders.place(appId, session, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")),
                        cart.linesOf(session).map { Triple(it.product.id, it.size.id, it.quantity) })
                    json(order(placed.id, session)).also { cart.clear(session) }
                }
            request.method == "GET" && url.encodedPath == "/checkout" ->
                page(url.queryParameter("token")?.let { tokens[it] } ?: session)
            request.method == "GET" && url.encodedPath.startsWith("/checkout/assets/") ->
                if (url.encodedPath.endsWith(".css")) MockResponse().setHeader("Content-Type", "text/css").setBody("body { font-family: sans-serif; }")
                else MockResponse().setHeader("Content-Type", "application/javascript").setBody("document.body.classList.add('in-app');")
            else -> null
        }
    }

    /** The session's cart as the app's NetworkOrderCartTransfer. */
    private fun order(orderId: Int, session: String) = mapOf(
        "orderId" to orderId,
        "items" to cart.linesOf(session).map {
            mapOf("id" to it.size.id, "productID" to it.product.id, "sku" to it.product.externalId, "title" to "${it.product.title} (${it.size.name})",
                "size" to it.size.name, "productSizeID" to it.size.id, "quantity" to it.quantity, "price" to it.size.price)
        }
    )

    /** The checkout page: the cart's lines and total, and a button that reports the placed order to the app. */
    private fun page(session: String): MockResponse {
        val lines = cart.linesOf(session)
        val event = mapOf("name" to "completed", "data" to mapOf(
            "orderId" to "WEB-${session.hashCode().toUInt()}",
            "summary" to mapOf("total" to "%.2f".format(cart.total(session)), "delivery" to "0.00", "discount" to "%.2f".format(cart.discount(session))),
            "items" to lines.map { mapOf("id" to it.product.externalId, "quantity" to it.quantity, "description" to it.product.title, "price" to it.size.price) }
        ))
        val rows = lines.joinToString("") { "<li>${it.quantity} x ${it.product.title} (${it.size.name}) £%.2f</li>".format(it.size.price * it.quantity) }
        val body = "<html><head><title>Checkout</title></head><body><h1>Checkout</h1><ul>$rows</ul>" +
            "<p>Total £%.2f</p>".format(cart.total(session)) +
            "<button onclick='WebCheckout.postMessage(JSON.stringify(${gson.toJson(event)}))'>Place order</button></body></html>"
        return MockResponse().setHeader("Content-Type", "text/html").setBody(body)
    }

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun error(code: Int, message: String) = json(mapOf("message" to message)).setResponseCode(code)
}
