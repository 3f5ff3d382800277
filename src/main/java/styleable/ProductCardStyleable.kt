/*
 * The array's order sets each attribute's TypedArray index, so new attributes go after
 * showProductImage.
 */
package styleable

import com.arenaflowers.arenaflowers.R

/**
 * The product card's styleable attributes: index 0 is whether the card shows the product image.
 */
object ProductCardStyleable {
    @JvmField
    val attrs = intArrayOf(R.attr.showProductImage)
}
