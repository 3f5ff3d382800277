// Part of the shop's server stand-in: the product lists (a category's products, or those whose
// names match a keyword), filtered, sorted and paged as the app's ProductApi asks, in the JSON
// shape of its NetworkFilteredResult; and the search predictions (the names a keyword matches).
package stubs.server

import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import kotlin.math.ceil

class Listing(private val catalog: Catalog) {

    private val gson = Gson()

    /** GET products/filter/{appId} with categoryId or keyword. */
    fun respond(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val found = url.queryParameter("keyword")?.let(catalog::search)
            ?: url.queryParameter("categoryId")?.toIntOrNull()?.let(catalog::inCategory)
            ?: return MockResponse().setResponseCode(400)
        val products = sort(filter(found, url), url.queryParameter("sort"))
        val pageSize = url.queryParameter("pageSize")?.toIntOrNull() ?: 20
        val page = url.queryParameter("page")?.toIntOrNull() ?: 1
        val shown = products.drop((page - 1) * pageSize).take(pageSize)
        val body = mapOf(
            "appId" to url.pathSegments[2].toInt(),
            "paging" to mapOf(
                "currentPage" to page, "currentPageResults" to shown.size, "filteredResults" to products.size,
                "pageSize" to pageSize, "totalPages" to ceil(products.size / pageSize.toDouble()), "totalResults" to products.size,
            ),
            "products" to shown.map(::networkProduct),
            "filters" to mapOf(
                "colours" to found.map { it.colour }.distinct().sorted(),
                "sizes" to found.flatMap { p -> p.sizes.map { it.name } }.distinct(),
                "prices" to listOf(found.minOfOrNull { it.price } ?: 0.0, found.maxOfOrNull { it.price } ?: 0.0),
            ),
        )
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
    }

    /** GET search/predictions?keyword=: the names of the products that match the keyword, as searches. */
    fun predictions(request: RecordedRequest): MockResponse {
        val keyword = request.requestUrl!!.queryParameter("keyword") ?: return MockResponse().setResponseCode(400)
        val names = catalog.search(keyword).map { it.title }.distinct()
        val body = names.map { mapOf("keyword" to it, "categoryId" to "", "type" to 0, "dateAdded" to 0) }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
    }

    /** The colour, size and price range the request names, each when it names it. */
    private fun filter(products: List<Product>, url: HttpUrl) = products.filter { p ->
        url.queryParameter("colour").let { it == null || p.colour.equals(it, ignoreCase = true) } &&
            url.queryParameter("size").let { it == null || p.sizes.any { s -> s.name.equals(it, ignoreCase = true) } } &&
            url.queryParameter("minPrice").let { it == null || p.price >= it.toDouble() } &&
            url.queryParameter("maxPrice").let { it == null || p.price <= it.toDouble() }
    }

    private fun sort(products: List<Product>, sort: String?) = when (sort) {
        "priceAsc" -> products.sortedBy { it.price }
        "priceDesc" -> products.sortedByDescending { it.price }
        "name" -> products.sortedBy { it.title }
        else -> products
    }

    private fun networkProduct(product: Product) = mapOf(
        "id" to product.id, "externalID" to product.externalId, "title" to product.title,
        "price" to product.price, "color" to product.colour, "isInStock" to true, "thumbnailUrl" to imageUrl(product.image),
        "productURL" to "https://127.0.0.1/products/${product.id}",
        "productSizes" to product.sizes.map { mapOf("id" to it.id, "size" to it.name, "price" to it.price) },
    )
}
