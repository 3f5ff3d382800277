// Part of the shop's server stand-in: the wishlist it holds per session (the X-User-Id header the
// app sends): its entries with their products, their ids, adding (a product the catalog doesn't
// hold is refused), removing (an entry it doesn't hold is refused) and clearing.
package stubs.server

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

data class WishlistEntry(val product: Product, val listingId: String, val variantId: String) {
    /** The product at the saved size: its price is that size's. */
    val saved get() = product.copy(sizes = product.sizes.filter { it.id.toString() == variantId }.ifEmpty { product.sizes })
}

class Wishlist(private val catalog: Catalog) {

    val entries = mutableMapOf<String, MutableList<WishlistEntry>>()

    private val gson = Gson()

    fun entriesOf(session: String) = entries.getOrPut(session) { mutableListOf() }

    /** Saves a product (once a listing); the variant the bag gets is the one named, else the listing's size, else its first. */
    fun add(session: String, productId: String, listingId: String, variantId: String = ""): Boolean {
        val product = productId.toIntOrNull()?.let(catalog::product) ?: return false
        val variant = variantId.takeIf { it.isNotEmpty() }
            ?: product.sizes.firstOrNull { it.id.toString() == listingId }?.id?.toString() ?: product.sizes.first().id.toString()
        if (entriesOf(session).none { it.listingId == listingId }) entriesOf(session).add(WishlistEntry(product, listingId, variant))
        return true
    }

    fun respond(request: RecordedRequest, path: String): MockResponse? {
        val session = request.getHeader("X-User-Id").orEmpty()
        val url = request.requestUrl!!
        return when {
            request.method == "GET" && path == "/wishlist" -> json(entriesOf(session).map {
                mapOf(
                    "productId" to it.product.id.toString(), "listingId" to it.listingId, "variantId" to it.variantId,
                    "title" to it.product.title, "imageUrl" to imageUrl(it.product.image), "price" to it.saved.price, "inStock" to true
                )
            })
            request.method == "GET" && path == "/wishlist/ids" -> json(ids(session))
            request.method == "POST" && path == "/wishlist/items" -> {
                val body = gson.fromJson(request.body.readUtf8(), Map::class.java)
                if (add(session, body["productId"] as? String ?: "", body["listingId"] as? String ?: "", body["variantId"] as? String ?: "")) {
                    json(ids(session))
                } else error(400, "This product can't be saved to your wishlist")
            }
            request.method == "DELETE" && path == "/wishlist/items" -> {
                val removed = entriesOf(session).removeAll {
                    it.product.id.toString() == url.queryParameter("productId") && it.listingId == url.queryParameter("listingId")
                }
                if (removed) json(ids(session)) else error(404, "This product is not in your wishlist")
            }
            request.method == "DELETE" && path == "/wishlist" -> entries.remove(session).let { json(ids(session)) }
            else -> null
        }
    }

    private fun ids(session: String) =
        entriesOf(session).map { mapOf("productId" to it.product.id.toString(), "listingId" to it.listingId, "variantId" to it.variantId) }

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun error(code: Int, message: String) = json(mapOf("message" to message)).setResponseCode(code)
}
