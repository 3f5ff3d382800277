// Part of the shop's server stand-in: the cart it holds per session (the X-User-Id header the app
// sends), with its lines and quantities.
package stubs.server

data class CartLine(val product: Product, val size: Size, var quantity: Int)

class Cart(private val catalog: Catalog) {

    /** Each session's lines. */
    val lines = mutableMapOf<String, MutableList<CartLine>>()

    fun linesOf(session: String) = lines.getOrPut(session) { mutableListOf() }

    /** Adds [quantity] of a product's size to the session's cart (one line per size). */
    fun add(session: String, productId: Int, sizeId: Int, quantity: Int = 1) {
        val product = catalog.product(productId) ?: throw IllegalArgumentException("no product $productId")
        val size = product.sizes.firstOrNull { it.id == sizeId } ?: throw IllegalArgumentException("no size $sizeId")
        val line = linesOf(session).firstOrNull { it.size.id == sizeId }
        if (line != null) line.quantity += quantity else linesOf(session).add(CartLine(product, size, quantity))
    }
}
