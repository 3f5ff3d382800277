package com.obvador.app.client.presentation.account.subscriptions.manager.subscriptions.ui

import androidx.recyclerview.widget.RecyclerView
import com.arenaflowers.arenaflowers.R

/**
 * A function that returns the subscription [RecyclerView] of the provided view.
 *
 * @param view the provided view
 */
internal class SubscriptionRecyclerViewProvider(
        private val view: AfSubscriptionManagerSubscriptionView
) : () -> RecyclerView {

    /**
     * Return the [RecyclerView] from the root of the binding of the provided view.
     *
     * @return the [RecyclerView] for the list
     */
    override fun invoke(): RecyclerView = view
            .binding
            .root
            .findViewById(R.id.subscription_recycler_view)
}
