package reviewmodel

/**
 * A row of the review details list: a review, shown through reviewdetail.ReviewDetailView, or
 * another item of the list.
 */
sealed class UiReviewDetail {

    /** A review: what ReviewDetailView shows of it. */
    data class Review(
        val title: String,
        val subtitle: String,
        val description: String,
        val rating: Float,
        val date: String,
        val author: String,
        val extras: Any?
    ) : UiReviewDetail()

    /** A row of the list that is not a review. */
    class Item : UiReviewDetail()
}
