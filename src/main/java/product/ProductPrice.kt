/*
 * Holds plain values; only isDiscounted and the two checks below are computed. isDiscounted is a
 * strict comparison: price 8.0 against regularPrice 10.0 is discounted, while 10.0 against 10.0 is
 * not.
 */
package product

/**
 * A product's price as the price formatters read it: the current price with the regular one it
 * may be discounted from, a special price, price ranges, and texts that replace or wrap the number.
 */
data class ProductPrice(
    val price: Float,
    val regularPrice: Float,
    val specialPrice: Float,
    val priceRange: String?,
    val specialPriceRange: String?,
    val isClearance: Boolean,
    /** The price is shown by [priceText] instead of a number. */
    val isSpecial: Boolean,
    val priceText: String,
    /** Text shown in place of the numeric price. */
    val text: String?,
    /** Text that wraps the price, e.g. "from %s". */
    val specialText: String?
) {

    /** The current price is below the regular one. */
    val isDiscounted: Boolean
        get() = price < regularPrice

    /**
     * False for both null and "" text; the same holds for specialText below.
     */
    fun hasText(): Boolean = !text.isNullOrEmpty()

    fun hasSpecialText(): Boolean = !specialText.isNullOrEmpty()
}
