package com.obvador.app.client.presentation.account.subscriptions.manager.subscriptions.ui

import android.widget.Button
import com.arenaflowers.arenaflowers.R

/**
 * A function that returns the start subscription [Button] of the provided view.
 *
 * @param view the provided view
 */
internal class StartSubscriptionButtonProvider(
        private val view: AfSubscriptionManagerSubscriptionView
) : () -> Button {

    /**
     * Return the [Button] from the root of the binding of the provided view.
     *
     * @return the button to start a new subscription
     */
    override fun invoke(): Button = view
            .binding
            .root
            .findViewById(R.id.subscription_start_subscription)
}
