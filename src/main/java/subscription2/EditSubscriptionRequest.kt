/*
 * Bundles the edited frequency, day, interval unit, product handle and address id, with frequency
 * and day as strings.
 */
package subscription2

data class EditSubscriptionRequest(
    val deliveryFrequency: String,
    val deliveryDay: String,
    val intervalUnit: String,
    val productHandle: String,
    val addressId: Int,
)
