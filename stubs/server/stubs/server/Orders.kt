// Part of the shop's server stand-in: the orders its customers have placed, per app (country) and
// user (each with its name and address, lines, delivery, discount, total and the order id shown at
// checkout), which the order history and order details endpoints serve in the shape of the app's
// NetworkOrder.
package stubs.server

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

data class OrderLine(val product: Product, val size: Size, val quantity: Int)

/** Where an order goes: the customer's name and address. */
data class DeliveryAddress(val firstName: String, val lastName: String, val address: String, val city: String, val postCode: String)

data class Order(
    val id: Int,
    val appId: Int,
    val userId: String,
    val date: String,
    val firstName: String,
    val lastName: String,
    val address: String,
    val city: String,
    val postCode: String,
    val lines: List<OrderLine>,
    val deliveryCost: Double,
    /** What the order's vouchers took off. */
    val discount: Double,
    val total: Double,
    /** The order id the customer was shown (the checkout page's). */
    val externalId: String,
    val status: String = "Processing",
)

class Orders(private val catalog: Catalog) {

    val orders = mutableListOf<Order>()

    private var lastId = 1000

    /** A new order id (a checkout page takes one for the order it will place). */
    fun nextId() = ++lastId

    /**
     * Places an order of the given (product id, size id, quantity) lines for the user, to [to], with its delivery cost and
     * discount; its total, unless given, is the lines' less the discount plus the delivery; [externalId] is "AF-" and its id unless given.
     */
    fun place(
        appId: Int, userId: String, date: String, lines: List<Triple<Int, Int, Int>>, to: DeliveryAddress, deliveryCost: Double,
        discount: Double = 0.0, total: Double? = null, externalId: String? = null, id: Int = nextId(),
    ): Order {
        val orderLines = lines.map { (productId, sizeId, quantity) ->
            val product = catalog.product(productId)!!
            OrderLine(product, product.sizes.first { it.id == sizeId }, quantity)
        }
        return Order(id, appId, userId, date, to.firstName, to.lastName, to.address, to.city, to.postCode, orderLines, deliveryCost, discount,
            total ?: (orderLines.sumOf { it.size.price * it.quantity } - discount + deliveryCost), externalId ?: "AF-$id")
            .also { orders += it }
    }

    fun respond(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl!!.pathSegments
        if (request.method != "GET") return null
        return when {
            path.size == 3 && path[0] == "orders" ->
                json(orders.filter { it.appId == path[1].toInt() && it.userId == path[2] }.map(::toJson))
            path.size == 3 && path[0] == "order" ->
                orders.firstOrNull {
                    it.appId == path[1].toInt() && it.id.toString() == path[2] && it.userId == request.requestUrl!!.queryParameter("poqUserId")
                }?.let { json(toJson(it)) } ?: MockResponse().setResponseCode(404).setBody("No such order")
            else -> null
        }
    }

    private fun toJson(order: Order) = with(order) {
        mapOf(
            "id" to id, "externalOrderId" to externalId, "dwOrderDate" to date, "dwOrderStatus" to status,
            "firstName" to firstName, "lastName" to lastName, "address" to address, "city" to city, "postCode" to postCode,
            "deliveryFirstName" to firstName, "deliveryLastName" to lastName, "deliveryAddress" to address,
            "deliveryCity" to city, "deliveryPostCode" to postCode,
            "orderItems" to lines.mapIndexed { n, line ->
                mapOf(
                    "id" to n + 1, "productID" to line.product.id, "externalID" to line.product.externalId,
                    "title" to "${line.product.title} (${line.size.name})", "quantity" to line.quantity,
                    "price" to line.size.price, "vatAmount" to line.size.price * line.quantity / 6,
                )
            },
            "subtotalPrice" to lines.sumOf { it.size.price * it.quantity },
            "deliveryCost" to deliveryCost, "voucherAmount" to discount,
            "totalPrice" to total,
        )
    }

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(body))
}
