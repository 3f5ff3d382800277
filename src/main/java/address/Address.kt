package address

import java.io.Serializable

/** A postal address of an order (shipping or billing). */
data class Address(
    val firstName: String?,
    val lastName: String?,
    val street: String?,
    val city: String?,
    val postcode: String?,
) : Serializable
