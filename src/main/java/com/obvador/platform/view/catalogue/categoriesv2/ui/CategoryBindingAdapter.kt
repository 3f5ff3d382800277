/*
 * Static binding adapters, each setting one view property from bound values; a null value counts
 * as 0 or false.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.view.View
import android.widget.ImageView

/**
 * Binding adapters of the category rows (item_category_list): a row is indented by its child
 * count, described for accessibility by its name and state, and its image shows only while the
 * row is enabled and has an image.
 */
object CategoryBindingAdapter {

    /**
     * Raw pixels, not scaled by screen density.
     */
    private const val INDENT_PX = 16

    @JvmStatic
    fun setIndent(view: View, count: Int?) {
        // A row with children gets no start padding; zero or null children give 16.
        val indent = if ((count ?: 0) > 0) 0 else INDENT_PX
        view.setPaddingRelative(indent, view.paddingTop, view.paddingEnd, view.paddingBottom)
    }

    @JvmStatic
    fun setAccessibility(view: View, name: String?, selected: Boolean?, expanded: Boolean?) {
        view.contentDescription = name
        view.isSelected = selected == true
        view.isActivated = expanded == true
    }

    @JvmStatic
    fun setIndicator(view: ImageView, enabled: Boolean?, imageUrl: String?) {
        // Both conditions must hold, so an enabled row with an empty URL hides the image.
        view.visibility = if (enabled == true && !imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
