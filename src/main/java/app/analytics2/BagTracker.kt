/*
 * Contract for recording bag merges and add-to-bag successes and failures.
 */
package app.analytics2

import bag.AddToCart

internal interface BagTracker {

    fun trackBagMerged()
    fun trackAddToCart(trackAddToCart: AddToCart)
    fun trackAddToCartError()
}
