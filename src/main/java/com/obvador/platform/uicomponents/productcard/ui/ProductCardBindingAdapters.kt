/*
 * Calls setProduct directly, which skips any setUp override; a null product changes nothing.
 */
package com.obvador.platform.uicomponents.productcard.ui

import productmodel.ProductModel

/** Binds a product card to its model. */
object ProductCardBindingAdapters {

    @JvmStatic
    fun bindProductCard(view: PoqProductCardView, product: ProductModel?) {
        product?.let(view::setProduct)
    }
}
