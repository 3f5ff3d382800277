/*
 * Base for holders that render a UiReviewDetail.Item; each subclass supplies its own bind.
 */
package ui.review.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import reviewmodel.UiReviewDetail

abstract class ReviewItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(uiReviewDetail: UiReviewDetail.Item)
}
