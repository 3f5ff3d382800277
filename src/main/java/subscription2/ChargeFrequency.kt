/*
 * Wraps an integer charge frequency so it can go in a PropertyValue list.
 */
package subscription2

data class ChargeFrequency(
    override val value: Int,
) : PropertyValue
