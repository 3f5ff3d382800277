// Part of the shop's server stand-in: `POST cart/items`, which adds a product's variant (one of its
// sizes) to the session's cart, keeping the custom data sent with it (a greeting card) on the line; a
// variant the catalog doesn't hold, or no quantity, is refused.
package stubs.server

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

fun addToCart(catalog: Catalog, cart: Cart, request: RecordedRequest): MockResponse {
    val body = Gson().fromJson(request.body.readUtf8(), Map::class.java)
    val sizeId = (body["variantId"] as? String)?.toIntOrNull()
    val quantity = (body["quantity"] as? Number)?.toInt() ?: 0
    val product = catalog.products.firstOrNull { product -> product.sizes.any { it.id == sizeId } }
    if (product == null || sizeId == null || quantity < 1) {
        return MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
            .setBody(Gson().toJson(mapOf("message" to "This product can't be added to the bag")))
    }
    cart.add(request.getHeader("X-User-Id").orEmpty(), product.id, sizeId, quantity, body["customData"])
    return MockResponse().setHeader("Content-Type", "application/json").setBody("{}")
}
