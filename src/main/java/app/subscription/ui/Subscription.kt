/*
 * Models subscription list entries as a closed set, each identified by an id string: a fixed
 * placeholder, full content, or a status.
 */
package app.subscription.ui

sealed class Subscription(open val id: String) {
    /**
     * As an object, Placeholder is a single shared instance with a constant id.
     */
    object Placeholder : Subscription("goToSubscriptionId")

    data class Content(
        override val id: String,
        val shopifyCustomerId: Long,
        val title: String,
        val imageUrl: String,
        val variantTitle: String,
        val price: String,
        val deliveryFrequency: String,
        val address: String,
        val canActivate: Boolean,
        val isEditable: Boolean,
        val isActivateInProgress: Boolean
    ) : Subscription(id)

    data class Status(override val id: String, val status: String) : Subscription(id)
}
