/*
 * Attaches a FactoryListAdapter and drives it from LiveData tied to the lifecycle owner found from
 * the view's context. Category lists become the adapter's items, an empty adapter is refilled on
 * start, and each selected category scrolls into view. Call releaseAdapter when the screen is torn
 * down.
 */
package com.obvador.app.platform.view.category

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import model.UiCategory
import ui.list.FactoryListAdapter
import util.ContextHelper

/**
 * The category list: shows the rows of a category view model through its adapter while the
 * screen is started, and scrolls to the row that was selected.
 */
class CategoriesRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Kept so that releaseAdapter can still clear the adapter's subscriptions after detaching it
     * from the view.
     */
    private var listAdapter: FactoryListAdapter<UiCategory>? = null

    fun setupWith(
        adapter: FactoryListAdapter<UiCategory>,
        categories: LiveData<List<UiCategory>>,
        selectedCategory: LiveData<UiCategory?>
    ) {
        listAdapter = adapter
        this.adapter = adapter
        // Without a lifecycle owner the adapter is attached but nothing is observed, so it stays
        // empty.
        val owner = ContextHelper.getLifecycleOwner(context) ?: return
        categories.observe(owner, Observer { adapter.setItems(it) })
        // The list is emptied on stop: it shows the rows again on the next start.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) categories.value?.let { if (adapter.itemCount == 0) adapter.setItems(it) }
        })
        selectedCategory.observe(owner, Observer { selected ->
            selected?.let { adapter.indexOfItem(it) }?.takeIf { it >= 0 }?.let(::smoothScrollToPosition)
        })
    }

    fun releaseAdapter() {
        // Calling this twice does nothing more, since listAdapter is already null.
        listAdapter?.clearSubscriptions()
        listAdapter = null
        adapter = null
    }
}
