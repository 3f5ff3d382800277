package ui.review.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import uimodel.UiReviewDetail

/**
 * Base for holders that render a UiReviewDetail.Detail rather than an Item.
 */
abstract class ReviewDetailHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(uiReviewDetail: UiReviewDetail.Detail)
}
