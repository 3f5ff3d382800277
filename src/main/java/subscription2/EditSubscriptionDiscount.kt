/*
 * A discount's numeric amount, stored with its name and a string value.
 */
package subscription2

data class EditSubscriptionDiscount(
    val amount: Double,
    val name: String,
    val value: String,
)
