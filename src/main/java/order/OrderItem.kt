package order

/**
 * One line of an order placed through the web checkout: the product's id, how many were bought,
 * its description and its price.
 */
data class OrderItem(
    val id: String,
    val quantity: Int,
    val description: String,
    val price: Float
)
