/*
 * Unlike ProductCardBindingAdapters, this goes through the open setUp, so a subclass's override of
 * it runs.
 */
package com.obvador.platform.uicomponents.productcard.ui

import productmodel.ProductModel

/**
 * Binding adapters of the product card.
 */
object ProductCardBindings {

    /** Sets the card up with the product, once there is one. */
    @JvmStatic
    fun setProduct(view: PoqProductCardView, product: ProductModel?) {
        if (product != null) view.setUp(product)
    }
}
