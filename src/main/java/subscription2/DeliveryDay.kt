/*
 * Wraps a delivery-day string so it can go in a PropertyValue list.
 */
package subscription2

data class DeliveryDay(
    override val value: String,
) : PropertyValue
