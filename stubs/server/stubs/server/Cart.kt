// Part of the shop's server stand-in: the cart it holds per session (the X-User-Id header the app
// sends), with its lines, quantities, prices, totals and vouchers, and the cart and voucher endpoints.
package stubs.server

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

data class CartLine(val product: Product, val size: Size, var quantity: Int, var customData: Any? = null)

/** A voucher's rule: the share of the subtotal it takes off, or a fixed amount off. */
data class VoucherRule(val share: Double = 0.0, val amount: Double = 0.0) {
    fun discount(subtotal: Double) = minOf(subtotal, share * subtotal + amount)
    val text get() = if (share > 0) "${(share * 100).toInt()}% off" else "£%.2f off".format(amount)
}

class Cart(private val catalog: Catalog) {

    /** Each session's lines, and its applied voucher codes. */
    val lines = mutableMapOf<String, MutableList<CartLine>>()
    val vouchers = mutableMapOf<String, MutableList<String>>()

    /** The codes the shop accepts, each with its rule. */
    val voucherCodes = mapOf("SPRING10" to VoucherRule(share = 0.10), "TAKE5" to VoucherRule(amount = 5.0))

    /** The sizes the shop has run out of: their lines stay in the cart, out of stock. */
    val soldOut = mutableSetOf<Int>()

    private val gson = Gson()

    fun linesOf(session: String) = lines.getOrPut(session) { mutableListOf() }

    /** Adds [quantity] of a product's size to the session's cart (one line per size). */
    /** Adds to the size's line (a new one if there is none); custom data given (a greeting card) goes on the line. */
    fun add(session: String, productId: Int, sizeId: Int, quantity: Int = 1, customData: Any? = null) {
        val product = catalog.product(productId) ?: throw IllegalArgumentException("no product $productId")
        val size = product.sizes.firstOrNull { it.id == sizeId } ?: throw IllegalArgumentException("no size $sizeId")
        val line = linesOf(session).firstOrNull { it.size.id == sizeId }
        if (line != null) {
            line.quantity += quantity
            customData?.let { line.customData = it }
        } else linesOf(session).add(CartLine(product, size, quantity, customData))
    }

    fun subtotal(session: String) = linesOf(session).sumOf { it.size.price * it.quantity }

    fun discount(session: String) = minOf(subtotal(session), vouchers[session].orEmpty().sumOf { voucherCodes[it]?.discount(subtotal(session)) ?: 0.0 })

    fun total(session: String) = subtotal(session) - discount(session)

    /** Empties the session's cart (lines and vouchers), as an order or DELETE cart does. */
    fun clear(session: String) {
        lines.remove(session)
        vouchers.remove(session)
    }

    fun respond(request: RecordedRequest, path: String): MockResponse? {
        val session = request.getHeader("X-User-Id").orEmpty()
        return when {
            request.method == "GET" && path == "/cart" -> json(cart(session))
            request.method == "PUT" && path == "/cart" -> {
                val body = gson.fromJson(request.body.readUtf8(), Map::class.java)
                (body["items"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().forEach { update ->
                    val line = linesOf(session).firstOrNull { it.size.id.toString() == update["id"] }
                    val quantity = (update["quantity"] as Number).toInt()
                    if (line != null && quantity <= 0) linesOf(session).remove(line) else line?.quantity = quantity
                }
                json(cart(session))
            }
            request.method == "DELETE" && path == "/cart" -> clear(session).let { json(cart(session)) }
            request.method == "POST" && path == "/vouchers" -> {
                val code = (gson.fromJson(request.body.readUtf8(), Map::class.java)["code"] as? String).orEmpty()
                if (code !in voucherCodes) error(400, "The voucher code $code is not valid")
                else if (linesOf(session).isEmpty()) error(400, "Your basket is empty")
                else {
                    vouchers.getOrPut(session) { mutableListOf() }.apply { if (code !in this) add(code) }
                    json(cart(session))
                }
            }
            request.method == "DELETE" && path.startsWith("/vouchers/") -> {
                val code = path.removePrefix("/vouchers/")
                if (vouchers[session]?.remove(code) == true) json(cart(session)) else error(404, "The voucher $code is not applied")
            }
            else -> null
        }
    }

    /** The session's cart in the shape the app's NetworkCart reads. */
    fun cart(session: String): Map<String, Any?> = mapOf(
        "id" to session,
        "label" to linesOf(session).sumOf { it.quantity }.let { if (it == 1) "1 item" else "$it items" },
        "items" to linesOf(session).map {
            mapOf(
                "id" to it.size.id.toString(), "productId" to it.product.id.toString(), "sku" to it.product.externalId,
                "variantId" to it.size.id.toString(), "title" to "${it.product.title} (${it.size.name})", "brand" to "Arena Flowers",
                "color" to it.product.colour, "imageUrl" to imageUrl(it.product.image), "inStock" to (it.size.id !in soldOut), "quantity" to it.quantity,
                "price" to it.size.price, "total" to it.size.price * it.quantity
            )
        },
        "subtotal" to subtotal(session),
        "total" to total(session),
        "customData" to mapOf(
            "vouchers" to vouchers[session].orEmpty().map { mapOf("code" to it, "customData" to mapOf("isApplicable" to true, "message" to voucherCodes[it]?.text)) },
            "priceSummary" to mapOf(
                "subTotal" to subtotal(session), "subTotalFormatted" to "£%.2f".format(subtotal(session)),
                "discount" to discount(session), "discountFormatted" to discount(session).takeIf { it > 0 }?.let { "-£%.2f".format(it) }
            )
        )
    )

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun error(code: Int, message: String) = json(mapOf("message" to message)).setResponseCode(code)
}
