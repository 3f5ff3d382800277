// Part of the shop's server stand-in: the web checkout. checkout/start hands the session's cart (the
// X-User-Id header) to a checkout token and names its page; the page (GET checkout, by the session's
// header or by ?token=) shows the cart, its discount, delivery (free from £40) and total, and where
// it goes (the signed-in customer's default address, else a form that a guest's order posts to
// checkout/address), and posts the app's checkout events, with the order id it will have, to the
// app's JavaScript interface; checkout/complete turns the session's cart into that order in the
// customer's history, with the page's total, delivery and discount, or starts the subscription a
// subscription checkout's order names.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * [startSubscription]: starts, for the customer, the subscription a checkout's order id names (the subscription
 * checkout's orders); false for another order.
 */
class Checkout(
    private val cart: Cart, private val orders: Orders, private val account: Account,
    private val startSubscription: (String, Customer?) -> Boolean = { _, _ -> false },
) {

    /** Each checkout token's session. */
    val tokens = mutableMapOf<String, String>()

    /** The order id each session's checkout page took for its order, and the address each guest's page posted. */
    private val orderIds = mutableMapOf<String, Int>()
    private val guestAddresses = mutableMapOf<String, DeliveryAddress>()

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
            request.method == "POST" && url.encodedPath == "/checkout/complete" -> {
                val body = gson.fromJson(request.body.readUtf8(), JsonObject::class.java) ?: JsonObject()
                fun number(name: String) = body.get(name)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
                val externalId = body.get("externalOrderId")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
                if (startSubscription(externalId, account.customer(request))) json(mapOf("orderId" to 0, "items" to emptyList<Any>()))
                else if (cart.linesOf(session).isEmpty()) error(400, "Your basket is empty")
                else {
                    val id = orderIds.remove(session)?.takeIf { externalId == "AF-$it" } ?: orders.nextId()
                    val placed = orders.place(appId, session, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")),
                        cart.linesOf(session).map { Triple(it.product.id, it.size.id, it.quantity) }, deliveryTo(session) ?: DeliveryAddress("", "", "", "", ""),
                        number("deliveryCost"), number("voucherAmount"), number("totalPrice"), externalId.ifEmpty { null }, id)
                    json(order(placed.id, session)).also { cart.clear(session); guestAddresses.remove(session) }
                }
            }
            request.method == "POST" && url.encodedPath == "/checkout/address" -> {
                val form = request.body.readUtf8().split('&').filter { '=' in it }
                    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8").trim() }
                val fields = listOf("firstName", "lastName", "address", "city", "postCode").map { form[it].orEmpty() }
                val pageSession = url.queryParameter("token")?.let { tokens[it] }
                if (pageSession == null || fields.any { it.isEmpty() }) error(400, "Please enter your name and address")
                else {
                    guestAddresses[pageSession] = DeliveryAddress(fields[0], fields[1], fields[2], fields[3], fields[4])
                    json(emptyMap<String, Any>())
                }
            }
            request.method == "GET" && url.encodedPath == "/checkout" ->
                page(url.queryParameter("token")?.takeIf { it in tokens } ?: UUID.randomUUID().toString().also { tokens[it] = session })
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

    /** Where the session's order goes: its signed-in customer's default (first) address, else the address its page posted. */
    private fun deliveryTo(session: String): DeliveryAddress? = account.customer(session)?.addresses?.firstOrNull()?.let {
        DeliveryAddress("${it["firstName"] ?: ""}", "${it["lastName"] ?: ""}", "${it["address1"] ?: ""}", "${it["city"] ?: ""}", "${it["postCode"] ?: ""}")
    } ?: guestAddresses[session]

    /**
     * The checkout page of the [token]'s session: the cart's lines, discount, delivery and total, where the order goes (or a
     * form for it, which the button posts first), and a button that reports the order, with the id it will have, to the app.
     */
    private fun page(token: String): MockResponse {
        val session = tokens.getValue(token)
        val lines = cart.linesOf(session)
        val delivery = if (lines.isEmpty() || cart.total(session) >= 40.0) 0.0 else 4.99
        val orderId = "AF-${orderIds.getOrPut(session) { orders.nextId() }}"
        val event = mapOf("name" to "completed", "data" to mapOf(
            "orderId" to orderId,
            "summary" to mapOf("total" to "%.2f".format(cart.total(session) + delivery), "delivery" to "%.2f".format(delivery), "discount" to "%.2f".format(cart.discount(session))),
            "items" to lines.map { mapOf("id" to it.product.externalId, "quantity" to it.quantity, "description" to it.product.title, "price" to it.size.price) }
        ))
        val post = "WebCheckout.postMessage(JSON.stringify(${gson.toJson(event)}))"
        val rows = lines.joinToString("") { "<li>${it.quantity} x ${it.product.title} (${it.size.name}) £%.2f</li>".format(it.size.price * it.quantity) }
        val to = deliveryTo(session)
        val address = if (to != null) "<p>Delivering to ${to.firstName} ${to.lastName}, ${to.address}, ${to.city} ${to.postCode}</p>"
            else "<form>" + listOf("firstName" to "First name", "lastName" to "Last name", "address" to "Address", "city" to "City", "postCode" to "Post code")
                .joinToString("") { (name, label) -> "<label>$label <input name=\"$name\" required></label>" } + "</form>"
        val onclick = if (to != null) post
            else "fetch(\"/checkout/address?token=$token\", {method: \"POST\", body: new URLSearchParams(new FormData(document.forms[0]))}).then(function (r) { return r.json().then(function (b) { if (r.ok) $post; else WebCheckout.postMessage(JSON.stringify({name: \"error\", data: b})) }) })"
        val body = "<html><head><title>Checkout</title></head><body><h1>Checkout</h1><ul>$rows</ul>" +
            (if (cart.discount(session) > 0) "<p>Discount -£%.2f</p>".format(cart.discount(session)) else "") +
            "<p>Delivery £%.2f</p><p>Total £%.2f</p>".format(delivery, cart.total(session) + delivery) + address +
            "<button onclick='$onclick'>Place order $orderId</button></body></html>"
        return MockResponse().setHeader("Content-Type", "text/html").setBody(body)
    }

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun error(code: Int, message: String) = json(mapOf("message" to message)).setResponseCode(code)
}
