/*
 * Wraps an integer shipping interval count as a PropertyValue.
 */
package subscription2

data class ShippingIntervalFrequency(
    override val value: Int,
) : PropertyValue
