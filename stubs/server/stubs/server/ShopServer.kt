// Stand-in for the shop's server, which can't be had: it serves the endpoints that the app's
// Retrofit interfaces call, over the data it holds, on 127.0.0.1 (the app's base_url points here).
package stubs.server

import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

class ShopServer {

    /** The app's settings, as names and values. */
    val settings = mutableMapOf("clientDomain" to "127.0.0.1", "storiesEnabled" to "true")

    /** The products and categories the shop sells. */
    val catalog = Catalog()

    /** The orders the customers have placed. */
    val orders = Orders(catalog)

    /** The cart each session holds. */
    val cart = Cart(catalog)

    /** The customers, who is signed in where, and the account screen's entries. */
    val account = Account()

    /** The web checkout: checkout tokens over the held carts, their page, and the orders they place. */
    val checkout = Checkout(cart, orders, account) { orderId, customer -> subscriptions.start(orderId, customer) }

    /** Each customer's personal subscriptions, deliveries and vouchers. */
    val subscriptions = Subscriptions(account, catalog)

    /** The home's banners and stories. */
    val home = Home()

    /** The wishlist each session holds. */
    val wishlist = Wishlist(catalog)

    /** The onboarding pages of each app. */
    val onboarding = Onboarding()

    private val gson = Gson()
    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = respond(request)
        }
    }

    fun start(port: Int = PORT) = server.start(InetAddress.getByName("127.0.0.1"), port)

    fun shutdown() = server.shutdown()

    private fun respond(request: RecordedRequest): MockResponse =
        when (request.method to request.requestUrl!!.encodedPath) {
            "GET" to "/settings" -> json(settings)
            "GET" to "/banners/home" -> home.banners(request)
            "GET" to request.requestUrl!!.encodedPath.takeIf { request.requestUrl!!.pathSegments.let { it.size == 4 && it[0] == "appstories" } } -> home.storiesCarousel(request)
            "GET" to request.requestUrl!!.encodedPath.takeIf { it.startsWith("/onboarding/") } -> onboarding.respond(request.requestUrl!!.pathSegments[1])
            "GET" to "/categories/tree" -> home.categoryTree(catalog, request)
            "GET" to request.requestUrl!!.encodedPath.takeIf { request.requestUrl!!.pathSegments.let { it.size == 2 && it[0] == "contentblocks" } } -> home.contentBlocks(request)
            "POST" to "/cart/items" -> addToCart(catalog, cart, request)
            "GET" to request.requestUrl!!.encodedPath.takeIf { it.startsWith("/products/detail/") } -> productDetail(catalog, request)
            "GET" to request.requestUrl!!.encodedPath.takeIf { it.startsWith("/products/filter/") } -> listing.respond(request)
            request.method to request.requestUrl!!.encodedPath.takeIf { it.startsWith("/wishlist") } -> wishlist.respond(request, request.requestUrl!!.encodedPath) ?: MockResponse().setResponseCode(404)
            "GET" to "/search/predictions" -> listing.predictions(request)
            "GET" to request.requestUrl!!.encodedPath.takeIf { it.startsWith("/images/") } -> image(request.requestUrl!!.pathSegments.last())
            else -> cart.respond(request, request.requestUrl!!.encodedPath) ?: checkout.respond(request) ?: orders.respond(request) ?: subscriptions.respond(request, gson) ?: account.respond(request, gson)
                ?: MockResponse().setResponseCode(404)
        }

    private val listing = Listing(catalog)

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    companion object {
        const val PORT = 8080
    }
}
