// Part of the shop's server stand-in: each customer's personal flower subscriptions, their
// deliveries (charges) and addresses (the customer's address book), and the voucher codes the shop
// accepts; the subscriptions endpoints over them (customers/current: the customer the request
// comes from; the others by that customer's Shopify id), each in the JSON shape of the app's
// subscriptions network models; the start-subscription page and the subscription checkout page,
// whose order starts the chosen plan, at its price, for the customer who orders it.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLEncoder
import java.time.LocalDate

data class PersonalSubscription(
    val id: Long,
    var title: String,
    var variantTitle: String,
    var price: Double,
    /** ACTIVE, or CANCELLED for a paused one */
    var status: String,
    var deliveryFrequency: String,
    var deliveryDay: String,
    var productHandle: String,
    /** The email of the customer whose subscription it is. */
    val customer: String,
)

/** An order a subscription checkout page offers: a flower selection at its price, with the delivery options chosen. */
data class SubscriptionOrder(val handle: String, val price: Double, val frequency: String, val deliveryDay: String)

data class Charge(
    val id: Long,
    val subscriptionId: Long,
    val scheduledAt: String,
    var skipped: Boolean = false,
    var discountCode: String? = null,
)

class Subscriptions(private val account: Account, private val catalog: Catalog) {

    val voucherCodes = mutableMapOf("WELCOME10" to 10)
    /** The flower selections a subscription can take (product handle to its name), and the delivery options. */
    val flowerSelections = linkedMapOf("seasonal-bouquet" to "Seasonal bouquet", "rose-subscription" to "Rose subscription", "letterbox-flowers" to "Letterbox flowers")
    val frequencies = listOf("1 week", "2 weeks", "4 weeks")
    val deliveryDays = listOf("Tuesday", "Friday")

    val subscriptions = mutableListOf(
        PersonalSubscription(501, "Seasonal bouquet", "Classic", 30.0, "ACTIVE", "1 week", "Friday", "seasonal-bouquet", "jane@example.com"),
        PersonalSubscription(502, "Rose subscription", "Deluxe", 35.0, "CANCELLED", "4 weeks", "Tuesday", "rose-subscription", "jane@example.com"),
    )
    val charges = mutableListOf(
        Charge(7001, 501, "2026-12-18T09:00:00"),
        Charge(7002, 501, "2026-12-25T09:00:00"),
    )

    private fun subscription(id: Long) = subscriptions.firstOrNull { it.id == id }

    /** A customer's Shopify id: their place among the shop's customers, from 1001. */
    private fun shopifyId(customer: Customer) = 1001L + account.customers.indexOf(customer)

    private fun customerOf(subscription: PersonalSubscription) = account.customers.first { it.email == subscription.customer }

    /** The customer's address book in the shape of the app's NetworkSubscriptionBillingAddress; the first is their default. */
    private fun addresses(customer: Customer) = customer.addresses.map {
        mapOf("id" to it["id"], "address1" to it["address1"], "city" to it["city"], "country" to it["countryId"], "zip" to it["postCode"])
    }

    private fun address(subscription: PersonalSubscription) = addresses(customerOf(subscription)).firstOrNull().orEmpty()

    /** The price a delivery of a flower selection, as the subscription products' plans give it (null for one no product offers). */
    private fun planPrice(name: String) = catalog.products.flatMap { it.plans }.firstOrNull { it.name == name }?.price

    /** The orders the subscription checkout pages have offered, by order id. */
    val checkoutOrders = mutableMapOf<String, SubscriptionOrder>()
    private var lastOrder = 0

    /**
     * Starts, for [customer], the subscription that a subscription checkout's order names (its plan at its
     * price, frequency and delivery day), with its first delivery a week on; false for another order or no customer.
     */
    fun start(orderId: String, customer: Customer?): Boolean {
        val order = checkoutOrders[orderId] ?: return false
        customer ?: return false
        checkoutOrders.remove(orderId)
        val id = (subscriptions.maxOfOrNull { it.id } ?: 500) + 1
        subscriptions += PersonalSubscription(id, flowerSelections.getValue(order.handle), "Classic", order.price, "ACTIVE",
            order.frequency, order.deliveryDay, order.handle, customer.email)
        charges += Charge((charges.maxOfOrNull { it.id } ?: 7000) + 1, id, LocalDate.now().plusWeeks(1).atTime(9, 0).toString() + ":00")
        return true
    }

    /**
     * The subscription checkout page: for the signed-in customer, a button a flower selection at its price (only the
     * plan the product page chose, when its `bouquet` parameter names one), delivered as its `personal` (frequency)
     * and `gift` (delivery day) parameters say (else the first options), each reporting its order to the app's
     * JavaScript interface; a guest is asked to sign in.
     */
    private fun checkoutPage(gson: Gson, request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val chosen = url.queryParameter("bouquet")
        val frequency = url.queryParameter("personal")?.takeIf { it in frequencies } ?: frequencies[0]
        val day = url.queryParameter("gift")?.takeIf { it in deliveryDays } ?: deliveryDays[0]
        val offered = flowerSelections.entries.filter { (_, name) -> planPrice(name) != null && (chosen !in flowerSelections.values || name == chosen) }
        val buttons = if (account.customer(request) == null) "<p>Please sign in to start a subscription</p>" else offered.joinToString("") { (handle, name) ->
            val price = planPrice(name)!!
            val orderId = "SUB-${++lastOrder}".also { checkoutOrders[it] = SubscriptionOrder(handle, price, frequency, day) }
            val event = mapOf("name" to "completed", "data" to mapOf(
                "orderId" to orderId,
                "summary" to mapOf("total" to "%.2f".format(price), "delivery" to "0.00", "discount" to "0.00"),
                "items" to listOf(mapOf("id" to handle, "quantity" to 1, "description" to name, "price" to price)),
            ))
            "<button onclick='WebCheckout.postMessage(JSON.stringify(${gson.toJson(event)}))'>$name £%.2f</button>".format(price)
        }
        return MockResponse().setHeader("Content-Type", "text/html").setBody("<html><head><title>Start a subscription</title></head><body>" +
            "<h1>Start a subscription</h1><p>Delivered every $frequency, on $day</p>$buttons</body></html>")
    }

    fun respond(request: RecordedRequest, gson: Gson): MockResponse? {
        val url = request.requestUrl!!
        val path = url.encodedPath.removePrefix("/clients/arenaflowers")
        val parts = path.trim('/').split('/')
        return when {
            // the shop's start-subscription page (the app's start_subscription_page_id): it links to the subscription checkout
            request.method == "GET" && parts.size == 3 && parts[0] == "pages" && parts[2] == "0" -> json(gson, listOf(mapOf(
                "id" to 0, "title" to "Start a subscription",
                "pageParameter" to "arenaflowers://subscriptioncheckout?url=" + URLEncoder.encode("http://${request.getHeader("Host")}/subscriptions/checkout", "UTF-8"),
            )))
            request.method == "GET" && path == "/subscriptions/checkout" -> checkoutPage(gson, request)
            request.method == "GET" && path == "/customers/current" -> account.customer(request)?.let {
                json(gson, mapOf("userName" to (it.firstName ?: it.email), "shopifyUser" to mapOf("id" to shopifyId(it))))
            } ?: json(gson, mapOf("message" to "Please sign in", "statusCode" to 401), 401)
            parts.size == 3 && parts[0] == "customers" -> {
                val customer = account.customers.getOrNull((parts[1].toLongOrNull() ?: 0L).minus(1001L).toInt())
                    ?: return json(gson, emptyMap<String, Any>(), 404)
                val owned = subscriptions.filter { it.customer == customer.email }
                val ownedCharges = charges.filter { charge -> owned.any { it.id == charge.subscriptionId } }
                when (parts[2].takeIf { request.method == "GET" }) {
                    "personal-subscriptions" -> json(gson, mapOf("items" to owned.map(::subscriptionData)))
                    "personal-deliveries" -> json(gson, mapOf("items" to ownedCharges.map(::delivery)))
                    "personal-subscriptions-summary" -> json(gson, mapOf(
                        "totalActiveSubscriptions" to owned.count { it.status == "ACTIVE" },
                        "nextDeliveryDate" to ownedCharges.filter { !it.skipped }.minOfOrNull { it.scheduledAt },
                    ))
                    "personal-addresses" -> json(gson, addresses(customer))
                    else -> json(gson, emptyMap<String, Any>(), 404)
                }
            }
            request.method == "POST" && parts.size == 3 && parts[0] == "personal-subscriptions" && parts[2] == "activate" -> {
                val subscription = subscription(parts[1].toLong()) ?: return notFound(gson)
                subscription.status = "ACTIVE"
                json(gson, subscriptionData(subscription))
            }
            request.method == "POST" && parts.size == 3 && parts[0] == "personal-deliveries" && parts[2] == "skip" -> {
                val charge = charges.firstOrNull { it.id == parts[1].toLongOrNull() && !it.skipped } ?: return notFound(gson)
                charge.skipped = true
                json(gson, delivery(charge))
            }
            request.method == "GET" && parts.size == 3 && parts[0] == "personal-subscriptions" && parts[2] == "edit" -> {
                val subscription = subscription(parts[1].toLong()) ?: return notFound(gson)
                json(gson, editData(subscription))
            }
            request.method == "POST" && parts.size == 3 && parts[0] == "personal-subscriptions" && parts[2] == "edit" -> {
                val subscription = subscription(parts[1].toLong()) ?: return notFound(gson)
                val body = gson.fromJson(request.body.readUtf8(), JsonObject::class.java)
                val frequency = body.get("deliveryFrequency").asString
                val day = body.get("deliveryDay").asString
                val handle = body.get("productHandle").asString
                if (frequency !in frequencies || day !in deliveryDays || handle !in flowerSelections) {
                    return json(gson, mapOf("message" to "This subscription can't be delivered so"), 422)
                }
                subscription.deliveryFrequency = frequency
                subscription.deliveryDay = day
                subscription.productHandle = handle
                subscription.title = flowerSelections.getValue(handle)
                json(gson, editData(subscription))
            }
            request.method == "POST" && parts.size == 4 && parts[0] == "personal-deliveries" && parts[3] == "apply" -> {
                val charge = charges.firstOrNull { it.id == parts[1].toLongOrNull() } ?: return notFound(gson)
                val code = gson.fromJson(request.body.readUtf8(), JsonObject::class.java).get("discount_code")?.asString
                if (code !in voucherCodes) return json(gson, mapOf("message" to "The code $code is not valid"), 422)
                charge.discountCode = code
                json(gson, delivery(charge))
            }
            request.method == "DELETE" && parts.size == 4 && parts[0] == "personal-deliveries" && parts[3] == "remove" -> {
                val charge = charges.firstOrNull { it.id == parts[1].toLongOrNull() } ?: return notFound(gson)
                charge.discountCode = null
                json(gson, delivery(charge))
            }
            else -> null
        }
    }

    /** A subscription as its edit screen reads it: its settings, next delivery and the choices it can take. */
    private fun editData(subscription: PersonalSubscription) = subscriptionData(subscription) + mapOf(
        "settings" to mapOf(
            "deliveryFrequency" to subscription.deliveryFrequency, "deliveryDay" to subscription.deliveryDay,
            "intervalUnit" to "week", "productHandle" to subscription.productHandle,
        ),
        "nextDelivery" to charges.firstOrNull { it.subscriptionId == subscription.id && !it.skipped }?.let { charge ->
            mapOf("id" to charge.id, "discounts" to listOfNotNull(charge.discountCode?.let {
                mapOf("code" to it, "amount" to voucherCodes[it], "type" to mapOf("name" to "PERCENTAGE", "value" to "percentage"))
            }))
        },
        "personalSubscription" to mapOf(
            "id" to subscription.productHandle,
            "flowerSelections" to flowerSelections.map { (name, description) -> mapOf("name" to name, "description" to description) },
            "deliveries" to listOf(mapOf("frequencies" to frequencies, "days" to deliveryDays, "intervalUnit" to "week")),
        ),
    )

    private fun notFound(gson: Gson) = json(gson, mapOf("message" to "Not found"), 404)

    private fun subscriptionData(subscription: PersonalSubscription) = mapOf(
        "subscription" to mapOf(
            "id" to subscription.id, "addressId" to address(subscription)["id"], "customerId" to shopifyId(customerOf(subscription)),
            "price" to subscription.price, "title" to subscription.title, "variantTitle" to subscription.variantTitle,
            "status" to mapOf("name" to subscription.status, "value" to subscription.status),
            "quantity" to 1, "address" to address(subscription),
            "shopify" to mapOf("imageSrc" to imageUrl("product.png")),
            "properties" to listOf(mapOf("name" to "delivery_day", "value" to subscription.deliveryDay)),
        ),
        "settings" to mapOf(
            "deliveryFrequency" to subscription.deliveryFrequency, "deliveryDay" to subscription.deliveryDay,
            "productHandle" to subscription.productHandle,
        ),
    )

    private fun delivery(charge: Charge): Map<String, Any?> {
        val subscription = subscription(charge.subscriptionId)!!
        return mapOf(
            "id" to charge.id, "addressId" to address(subscription)["id"], "createdAt" to charge.scheduledAt, "scheduledAt" to charge.scheduledAt,
            "isEditable" to !charge.skipped, "isSkippable" to !charge.skipped,
            "status" to mapOf("name" to if (charge.skipped) "SKIPPED" else "QUEUED", "value" to if (charge.skipped) "SKIPPED" else "QUEUED"),
            "billingAddress" to address(subscription), "totalPrice" to subscription.price,
            "discountCodes" to listOfNotNull(charge.discountCode?.let { mapOf("code" to it, "amount" to voucherCodes[it], "type" to mapOf("value" to "percentage")) }),
            "lineItems" to listOf(mapOf(
                "subscriptionId" to subscription.id, "title" to subscription.title, "variantTitle" to subscription.variantTitle,
                "price" to subscription.price, "quantity" to 1,
                "properties" to listOf(mapOf("name" to "delivery_day", "value" to subscription.deliveryDay)),
            )),
        )
    }

    private fun json(gson: Gson, body: Any, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
}
