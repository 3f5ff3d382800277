/*
 * Calls setUp only when share data exists; null data leaves the view untouched.
 */
package com.obvador.platform.view.product.share.ui

import share.ShareData

object ShareSectionBindingAdapter {
    @JvmStatic
    fun setUp(view: PoqShareSectionView, shareData: ShareData?, layout: Int) {
        shareData?.let { view.setUp(it, layout) }
    }
}
