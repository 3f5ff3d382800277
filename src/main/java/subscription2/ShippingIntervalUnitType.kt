/*
 * Wraps the shipping interval unit as a string PropertyValue.
 */
package subscription2

data class ShippingIntervalUnitType(
    override val value: String,
) : PropertyValue
