/*
 * Builds a vertical card of image, title and price in code. setProduct fills the three parts, and
 * setUp, the open entry point, forwards to setProduct so that subclasses can extend it.
 */
package com.obvador.platform.uicomponents.productcard.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import bindings.ViewBindingAdapters
import com.arenaflowers.arenaflowers.R
import productmodel.ProductModel

/** A product's card in a list: its picture, title and price, above the row's own controls. */
open class PoqProductCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The placeholder must exist, and its intrinsic size fixes the image's layout size.
     */
    private val placeholder = ContextCompat.getDrawable(context, R.drawable.placeholder_product)!!
    private val image = ImageView(context).apply { setImageDrawable(placeholder) }
    private val title = TextView(context)
    private val price = TextView(context)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(placeholder.intrinsicWidth, placeholder.intrinsicHeight))
        addView(title)
        addView(price)
    }

    /** Sets the card up with the product (a cart line's card). */
    open fun setUp(productCard: ProductModel) = setProduct(productCard)

    fun setProduct(product: ProductModel) {
        ViewBindingAdapters.loadImage(image, product.imageUrl, placeholder, null, true)
        title.text = product.title
        // With an original price both amounts show, so price "£10" and original "£12" give "£10
        // (£12)"; without one, only the price shows.
        price.text = product.originalPrice?.let { "${product.price} ($it)" } ?: product.price
    }
}
