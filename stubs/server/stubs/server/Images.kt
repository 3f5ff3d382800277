// Part of the shop's server stand-in: the shop's images (`GET images/{name}`), each a small plain PNG file beside
// this one, one colour a kind (product, banner, category, story); an image it doesn't hold answers 404.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/** The address of the image [name] on this server (127.0.0.1:PORT, where the app's base_url points). */
fun imageUrl(name: String) = "http://127.0.0.1:${ShopServer.PORT}/images/$name"

fun image(name: String): MockResponse {
    val file = ShopServer::class.java.getResourceAsStream("images/$name") ?: return MockResponse().setResponseCode(404)
    return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().readFrom(file))
}
