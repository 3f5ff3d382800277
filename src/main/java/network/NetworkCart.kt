package network

/**
 * The cart as the cart API returns it (CartApi.getCartDetails / updateCart, and the voucher calls of
 * AfCartApi): its lines, totals and the shop's custom data (vouchers, price summary).
 */
class NetworkCart(
    val id: String?,
    val label: String?,
    val items: List<NetworkCartItem>?,
    val subtotal: Float?,
    val total: Float?,
    val customData: Map<String, Any?>?
)

/**
 * One line of a [NetworkCart].
 */
class NetworkCartItem(
    val id: String,
    val productId: String?,
    val sku: String?,
    val variantId: String?,
    val title: String?,
    val brand: String?,
    val color: String?,
    val imageUrl: String?,
    val inStock: Boolean?,
    val quantity: Int,
    val price: Float?,
    val total: Float?
)
