/*
 * Passes the title to the view, null included.
 */
package com.obvador.platform.view.recentlyviewedv2.ui

object RecentlyViewedBindingAdapter {
    @JvmStatic
    fun setTitle(view: PoqRecentlyViewedView, title: String?) = view.setTitle(title)
}
