/*
 * Only formatFor depends on its input, the currency code; the other three return fixed patterns.
 */
package priceformat

/**
 * String.format patterns for prices: one with the currency of a country, and the outer patterns
 * for regular, discounted and special prices.
 */
interface PriceFormat {

    fun formatFor(currencyCode: String): String

    fun regularFormat(): String

    fun discountFormat(): String

    fun specialFormat(): String
}
