/*
 * Immutable billing address: two text lines plus a zip code, all plain strings.
 */
package subscription2

data class BillingAddress(
    val address1: String,
    val address2: String,
    val zip: String,
)
