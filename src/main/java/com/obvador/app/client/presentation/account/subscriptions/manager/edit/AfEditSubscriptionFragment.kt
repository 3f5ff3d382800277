/*
 * Inflates the edit-subscription layout, reads the subscription id and shopify user id from the
 * fragment arguments, and passes both to the embedded AfEditSubscriptionView, which does the
 * loading and saving.
 */
package com.obvador.app.client.presentation.account.subscriptions.manager.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.presentation.account.subscriptions.manager.edit.ui.AfEditSubscriptionView
import common.BaseFragment

class AfEditSubscriptionFragment: BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.af_fragment_edit_subscription, container, false)

        val editSubscriptionView = view.findViewById<AfEditSubscriptionView>(R.id.af_edit_subscription_view)

        // The exception is thrown only when the fragment has no arguments bundle. A bundle that
        // lacks either key gives Bundle's default of 0, and that 0 is passed on unchanged.
        val subscriptionId = arguments?.getLong("subscriptionId") ?: throw IllegalStateException(
            "Received invalid subscriptionId, got ${arguments?.getLong("subscriptionId")}")
        val shopifyUserId = arguments?.getLong("shopifyUserId") ?: throw IllegalStateException(
            "Received invalid shopifyUserId, got ${arguments?.getLong("shopifyUserId")}")
        editSubscriptionView.bindSubscription(subscriptionId, shopifyUserId)

        return view
    }
}
