/*
 * Stacks one text row per review entry, and each call replaces the earlier rows.
 */
package com.obvador.platform.view.product.link.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import catalogue.UiReview

/** The product page's list section: the product's reviews, one row each (rating, author, text). */
class PoqLinkListSectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setReviews(reviews: List<UiReview.Entry>) {
        removeAllViews()
        // The rating sets the number of stars: a rating of 3 gives three stars, then the author, a
        // colon and the text.
        reviews.forEach { addView(TextView(context).apply { text = "${"★".repeat(it.rating)} ${it.author}: ${it.text}" }) }
    }
}
