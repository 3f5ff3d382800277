/*
 * Renders a vertical list of checkable rows, one per subscription choice, with an optional title
 * row on top. Each call rebuilds the list from the items, checking those marked selected. A click
 * forwards the item to the subscription list state, which is injected with this view's context, so
 * it is shared with whatever else receives that context.
 */
package com.obvador.app.client.presentation.product.detail.subscription

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import app.subscription3.SubscriptionListState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import subscription.DetailedSubscriptionViewType
import subscription.SubscriptionViewType

/**
 * One list of a subscription product's choices (e.g. its plans) under its title; the chosen one is
 * checked, and choosing one goes to the page's subscription list state.
 */
class AfSubscriptionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), KoinComponent {

    /**
     * Resolved lazily on the first click, passing the view's context as the injection parameter.
     */
    private val listState: SubscriptionListState by inject { parametersOf(context) }

    init {
        orientation = VERTICAL
    }

    fun setSubscriptions(subscriptions: List<SubscriptionViewType>, title: String?) {
        // Clears the old rows, so repeated calls replace the list instead of appending to it.
        removeAllViews()
        // A null title adds no header row.
        title?.let { addView(TextView(context).apply { text = it }) }
        subscriptions.forEach { item ->
            addView(CheckedTextView(context).apply {
                // A detailed choice (a plan) shows its details (its price) under its name.
                text = if (item is DetailedSubscriptionViewType) "${item.text}\n${item.subText}" else item.text
                // The checked state is only set from the data. A click does not check the row
                // itself, so the list changes only when it is rebuilt from new items.
                isChecked = item.isSelected
                setOnClickListener { listState.onSubscriptionClicked(item) }
            })
        }
    }
}
