/*
 * Holder for items with nothing to show; bind leaves the view unchanged.
 */
package ui.review.holder

import android.view.View

import reviewmodel.UiReviewDetail

open class EmptyReviewHolder(view: View) : ReviewItemHolder(view) {
    override fun bind(uiReviewDetail: UiReviewDetail.Item) {
        // Nothing to bind.
    }
}
