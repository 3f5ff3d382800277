/*
 * Wraps the page's reviews as a Review, each entry a plain data class.
 */
package catalogue

import review.Review

/**
 * A product page's reviews as the page shows them: each review's author, rating and text.
 */
data class UiReview(val reviews: List<Entry>) : Review {
    data class Entry(val author: String, val rating: Int, val text: String)
}
