/*
 * Passes a UiReview's entries to the view; any other review type, or null, is ignored.
 */
package com.obvador.platform.view.product.link.ui

import catalogue.UiReview
import review.Review

object LinkListSectionBindingAdapter {
    @JvmStatic
    fun setLinks(view: PoqLinkListSectionView, review: Review?) {
        (review as? UiReview)?.let { view.setReviews(it.reviews) }
    }
}
