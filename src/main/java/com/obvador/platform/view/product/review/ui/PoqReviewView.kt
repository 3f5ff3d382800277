package com.obvador.platform.view.product.review.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The product page's review section's place in the layout. */
class PoqReviewView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
