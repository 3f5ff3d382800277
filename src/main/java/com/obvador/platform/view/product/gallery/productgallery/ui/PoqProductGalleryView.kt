package com.obvador.platform.view.product.gallery.productgallery.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.arenaflowers.arenaflowers.R
import gallery.ProductGallery

/**
 * The product's image gallery: one image a picture of the gallery. No image loader is part of
 * this app, so each shows the placeholder and names the picture it stands for.
 */
class PoqProductGalleryView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun setGallery(gallery: ProductGallery) {
        removeAllViews()
        gallery.images.forEach { url ->
            addView(ImageView(context).apply {
                setImageResource(R.drawable.placeholder_product)
                contentDescription = url
            })
        }
    }
}
