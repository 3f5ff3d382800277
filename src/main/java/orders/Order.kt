/*
 * Holds one order for the history and details screens, and is Serializable, as are its Customer
 * and ListItem lines. The properties in the body store nothing: each reads a constructor value
 * under a second name, so both screens read one object.
 */
package orders

import address.Address
import java.io.Serializable

/**
 * An order of the signed-in customer, as the order history lists it and the order details show it.
 * The history reads the total, date and customer under the names of its row ([totalPrice],
 * [orderDate], [customer]); the details read the same values as [total], [date]/[creationDate] and
 * [customerName].
 */
data class Order(
    val id: String,
    val orderNumber: String,
    val orderDate: String,
    val customer: Customer,
    val shippingAddress: Address,
    val billingAddress: Address,
    val state: String?,
    val status: String?,
    val items: List<ListItem>,
    val totalPrice: Float,
    val tax: Float,
    val shippingCost: Float,
    val discount: Float,
    val note: String?,
    val paymentMethod: String?,
) : Serializable {
    /**
     * Always equals totalPrice, since there is no backing field.
     */
    val total: Float get() = totalPrice
    val date: String get() = orderDate
    /**
     * Both date and creationDate return orderDate unchanged.
     */
    val creationDate: String get() = orderDate
    /**
     * Joins only the name parts that are not null, with one space between them. First "Ana" with
     * last null gives "Ana"; if both are null the result is an empty string.
     */
    val customerName: String get() = listOfNotNull(customer.firstName, customer.lastName).joinToString(" ")
}

/** The customer who placed an order. */
data class Customer(val firstName: String?, val lastName: String?) : Serializable
