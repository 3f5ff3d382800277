/*
 * Inflates the manager layout and starts its embedded view: the view becomes a lifecycle observer
 * of this fragment and is then initialized, each time the fragment's view is created.
 */
package com.obvador.app.client.presentation.account.subscriptions.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arenaflowers.arenaflowers.R
import common.BaseFragment

class AfSubscriptionsManagerFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.af_fragment_subscriptions_manager, container, false)
        // The safe call skips both steps if the layout has no view with this id.
        view.findViewById<AfSubscriptionsManagerView>(R.id.af_subscriptions_manager_view)?.let {
            lifecycle.addObserver(it)
            it.initialize()
        }
        return view
    }
}
