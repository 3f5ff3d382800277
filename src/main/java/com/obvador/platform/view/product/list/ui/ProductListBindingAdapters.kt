/*
 * Static binding adapters that set the product list screen's views from its loading, empty, error
 * and filter state. The empty screen and the no-result view never show together. Both need a
 * finished, empty, error-free result, and the filter list decides which one appears.
 */
package com.obvador.platform.view.product.list.ui

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.arenaflowers.arenaflowers.R
import com.google.android.material.appbar.AppBarLayout
import com.obvador.core.ui.view.screen.EmptyScreen
import productsearch.SearchFilter
import productsearch.SortFilter

/**
 * Binding adapters of the product list screen. Once loaded, an empty list shows the empty state
 * when filters narrowed it, else the no-result view.
 */
object ProductListBindingAdapters {

    @JvmStatic
    fun bindEmptyScreen(view: EmptyScreen, refreshing: Boolean?, empty: Boolean?, filters: List<SearchFilter>?, error: Boolean?) {
        view.visibility = visibleWhen(isEmptyResult(refreshing, empty, error) && !filters.isNullOrEmpty())
    }

    @JvmStatic
    fun bindNoSearchResultView(view: NoSearchResultView, refreshing: Boolean?, empty: Boolean?, filters: List<SearchFilter>?, error: Boolean?) {
        view.visibility = visibleWhen(isEmptyResult(refreshing, empty, error) && filters.isNullOrEmpty())
    }

    @JvmStatic
    fun bindRecyclerView(view: RecyclerView, empty: Boolean?, refreshing: Boolean?) {
        // The list stays visible while refreshing even when empty, and whenever empty is null or
        // false.
        view.visibility = visibleWhen(empty != true || refreshing == true)
    }

    @JvmStatic
    fun setActiveFilters(appBar: AppBarLayout, toolbar: Toolbar?, filters: List<SearchFilter>?) {
        // Active filter values are joined with ", ", so Red and Large give "Red, Large". Null or
        // no filters clear the subtitle.
        toolbar?.subtitle = filters?.takeIf { it.isNotEmpty() }?.joinToString { it.value }
    }

    @JvmStatic
    fun setSortType(button: Button, sortType: SortFilter?) {
        val titles = button.resources.getStringArray(R.array.sort_titles)
        // The option's value is looked up in sort_values, and the title at the same index in
        // sort_titles is shown. A value absent from that array gives index -1 and falls back to
        // the raw value. A null sort type, or one that is not an option, shows the default label.
        button.text = (sortType as? SortFilter.Option)?.let { titles.getOrNull(button.resources.getStringArray(R.array.sort_values).indexOf(it.value)) ?: it.value }
            ?: button.context.getString(R.string.sort_default)
    }

    /**
     * Null flags count as false: refreshing null, empty true and error null make an empty result.
     */
    private fun isEmptyResult(refreshing: Boolean?, empty: Boolean?, error: Boolean?) =
        refreshing != true && empty == true && error != true

    private fun visibleWhen(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
