package cart

/**
 * One line of the [Cart]: the product variant, its quantity and prices.
 */
data class CartItem(
    val id: String,
    val productId: String,
    val sku: String,
    val variantId: String,
    val title: String,
    val brand: String,
    val color: String,
    val imageUrl: String,
    val inStock: Boolean,
    val quantity: Int,
    val unitPrice: Cart.Price,
    val totalPrice: Cart.Price,
    val salePrice: String?,
    val regularPrice: String?,
    val customData: Any?
) {
    /**
     * A line can be checked out only while it is in stock (the checkout panel shows the
     * out-of-stock dialog otherwise).
     */
    fun isValid() = inStock
}
