package orders

import java.io.Serializable

/** One line of an order: the product bought, how many and at what unit price. */
data class ListItem(
    val productId: String,
    val externalID: String?,
    val name: String?,
    val quantity: Int,
    val price: Float,
    val productUrl: String?,
) : Serializable
