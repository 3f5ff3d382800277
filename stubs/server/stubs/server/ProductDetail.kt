// Part of the shop's server stand-in: a product's detail (`GET products/detail/{appId}/{productId}`) from
// the catalog, in the shape of the app's NetworkProduct (sizes with their prices, description, reviews),
// with its custom data (its type; a subscription product's plans and delivery options; a bouquet's greeting card).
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
        "thumbnailUrl" to imageUrl(product.image),
        "price" to product.price,
        "isInStock" to true,
        "videoUrl" to product.video?.let { "http://${request.getHeader("Host")}/$it" },
        "numberOfReviews" to product.reviews.size,
        "rating" to product.reviews.map { it.rating }.average().takeIf { product.reviews.isNotEmpty() },
        "reviews" to product.reviews,
        "productType" to product.type,
        "customData" to mapOf("productType" to product.type, "greetingCard" to GREETING_CARD.takeIf { product.type == "bouquet" }, "subscription" to product.plans.takeIf { it.isNotEmpty() }?.let { plans ->
            mapOf("id" to product.externalId, "flowerSelections" to plans.map { mapOf("name" to it.name, "description" to "£%.2f a delivery".format(it.price)) },
                "deliveries" to listOf(mapOf("frequencies" to FREQUENCIES, "days" to DELIVERY_DAYS, "intervalUnit" to "week")))
        }),
        "productSizes" to product.sizes.mapIndexed { index, size ->
            mapOf("id" to size.id, "size" to size.name, "sku" to "${product.externalId}-${size.id}",
                "quantity" to 10, "sortIndex" to index, "price" to size.price)
        },
    )))
}

/** The delivery options a subscription product offers. */
val FREQUENCIES = listOf("1 week", "2 weeks", "4 weeks")
val DELIVERY_DAYS = listOf("Tuesday", "Friday")

/** The greeting card a bouquet comes with, as the app's product detail reads it: its designs by variant id, each named by its design form. */
val GREETING_CARD = mapOf("forms" to listOf(mapOf("formName" to "design", "preselected" to false)), "variants" to mapOf(
    "9011" to mapOf("forms" to mapOf("design" to mapOf("name" to "Birthday"))),
    "9012" to mapOf("forms" to mapOf("design" to mapOf("name" to "Thank you")))))
