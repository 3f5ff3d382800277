package com.obvador.app.client.presentation.checkout.cart.view

import android.content.Context
import android.util.AttributeSet
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView
import productmodel.ProductModel
import styleable.ProductCardStyleable

/**
 * Class AfProductCardView, representing a product holder component.
 *
 * @param context the context
 * @param attrs the attribute set
 * @param defStyleAttr the style
 */
class AfProductCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : PoqProductCardView(context, attrs, defStyleAttr) {

    /**
     * Whether the product image is shown.
     */
    private var showImage: Boolean = true

    /**
     * Reads from the styled attributes whether the product image is shown.
     */
    init {
        context.obtainStyledAttributes(attrs, ProductCardStyleable.attrs, 0, 0)
                .let {
                    try {
                        // Index 0 refers to the first entry of ProductCardStyleable.attrs; the
                        // image is shown when the attribute is absent.
                        showImage = it.getBoolean(0, true)
                    } finally {
                        // The typed array is recycled even when reading throws.
                        it.recycle()
                    }
                }
    }

    /**
     * Setups the view with the provided product card item.
     *
     * @param productCard the product card item
     */
    override fun setUp(productCard: ProductModel) {
        val productImage: String? = productCard.imageUrl
        // The image is cleared on a copy of the model, so the caller's product keeps its image.
        super.setUp(
                productCard.copy(
                        imageUrl = if (showImage) productImage else null
                )
        )
    }
}
