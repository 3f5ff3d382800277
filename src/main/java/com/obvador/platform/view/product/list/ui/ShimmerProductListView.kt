package com.obvador.platform.view.product.list.ui

import android.content.Context
import android.util.AttributeSet
import com.facebook.shimmer.ShimmerFrameLayout

/** The product list's loading state: a shimmering placeholder. */
class ShimmerProductListView(context: Context, attrs: AttributeSet?) : ShimmerFrameLayout(context, attrs)
