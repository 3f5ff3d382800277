package ui.review.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import reviewmodel.UiReviewDetail

/**
 * Base for holders that render a UiReviewDetail.Review rather than an Item.
 */
abstract class ReviewDetailHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(uiReviewDetail: UiReviewDetail.Review)
}
