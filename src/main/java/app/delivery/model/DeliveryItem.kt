/*
 * A closed set of list rows that share a string id, so a when over DeliveryItem can cover both the
 * date row and the content row without an else branch.
 */
package app.delivery.model

/**
 * One row of the subscription deliveries list: a date header or a delivery. Rows are matched by
 * id and compared by value (DeliveryAdapter).
 */
sealed class DeliveryItem {
    /**
     * Declared on the base type, so code holding a plain DeliveryItem can key a row without
     * knowing which kind it is.
     */
    abstract val id: String

    data class DeliveryDate(
        override val id: String,
        val note: String,
    ) : DeliveryItem()

    /**
     * id is the charge id a skip is sent with; contentId and subscriptionId go to the edit action.
     */
    data class DeliveryContent(
        override val id: String,
        val contentId: Long,
        val subscriptionId: Long,
        val title: String,
        val subtitle: String,
        val description: String,
        val footnote: String,
        val isSkippable: Boolean,
        val isEditable: Boolean,
    ) : DeliveryItem()
}
