/*
 * Forwards a non-null gallery to the view; a null gallery leaves it unchanged.
 */
package com.obvador.platform.view.product.gallery.productgallery.ui

import gallery.ProductGallery

object ProductGalleryBindingAdapter {
    @JvmStatic
    fun setGallery(view: PoqProductGalleryView, gallery: ProductGallery?) {
        gallery?.let(view::setGallery)
    }
}
