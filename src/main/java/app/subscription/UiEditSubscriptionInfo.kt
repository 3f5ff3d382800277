/*
 * Immutable holder of a subscription's display fields, with data-class equality, hashing and
 * copy().
 */
package app.subscription

data class UiEditSubscriptionInfo(
    val addressId: Int,
    val intervalUnit: String,
    val productHandle: String,
    val imageUrl: String,
    val type: String,
    val information: String,
    val price: String,
    val nextCharge: String
)
