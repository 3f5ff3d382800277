// Part of the shop's server stand-in: a product's detail (`GET products/detail/{appId}/{productId}`) from
// the catalog, in the shape of the app's NetworkProduct (sizes with their prices, description, reviews).
package stubs.server

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

fun productDetail(catalog: Catalog, request: RecordedRequest): MockResponse {
    val product = catalog.product(request.requestUrl!!.pathSegments.last().toIntOrNull() ?: -1)
        ?: return MockResponse().setResponseCode(404)
    return MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(mapOf(
        "id" to product.id,
        "externalID" to product.externalId,
        "title" to product.title,
        "description" to product.description,
        "color" to product.colour,
        "price" to product.price,
        "isInStock" to true,
        "numberOfReviews" to product.reviews.size,
        "rating" to product.reviews.map { it.rating }.average().takeIf { product.reviews.isNotEmpty() },
        "reviews" to product.reviews,
        "productType" to product.type,
        "plans" to product.plans,
        "productSizes" to product.sizes.mapIndexed { index, size ->
            mapOf("id" to size.id, "size" to size.name, "sku" to "${product.externalId}-${size.id}",
                "quantity" to 10, "sortIndex" to index, "price" to size.price)
        },
    )))
}
