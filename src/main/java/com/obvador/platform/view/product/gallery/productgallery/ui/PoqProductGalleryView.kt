/*
 * Lays out a horizontal row of image views, one per gallery URL. Each view is sized to the
 * placeholder drawable and loaded through ViewBindingAdapters.loadImage with that placeholder.
 * Every call to setGallery rebuilds the whole row.
 */
package com.obvador.platform.view.product.gallery.productgallery.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import bindings.ViewBindingAdapters
import com.arenaflowers.arenaflowers.R
import gallery.ProductGallery

/**
 * The product's image gallery: one image a picture of the gallery, each showing the placeholder until it
 * has loaded; the placeholder alone while the gallery has no picture.
 */
class PoqProductGalleryView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        // Shows a single placeholder image before any gallery arrives.
        show(emptyList())
    }

    fun setGallery(gallery: ProductGallery) = show(gallery.images)

    private fun show(images: List<String>) {
        removeAllViews()
        // An empty list becomes one null URL, so the row always holds at least one image view
        // showing the placeholder.
        images.ifEmpty { listOf(null) }.forEach { url ->
            val placeholder = ContextCompat.getDrawable(context, R.drawable.placeholder_product)!!
            addView(ImageView(context).apply { ViewBindingAdapters.loadImage(this, url, placeholder, null, true) },
                LayoutParams(placeholder.intrinsicWidth, placeholder.intrinsicHeight))
        }
    }
}
