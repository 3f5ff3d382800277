/*
 * Hosts the subscription manager screen: it runs the shared activity setup, inflates a layout
 * holding a navigation host, makes the toolbar the action bar and installs the navigation graph.
 * Back navigation walks up the graph first and uses the base behaviour only at the start
 * destination.
 */
package com.obvador.app.client.presentation.account.subscriptions.manager

import android.os.Bundle
import androidx.navigation.Navigation
import com.arenaflowers.arenaflowers.R
import app.analytics2.BaseActivity
import app.analytics2.cleanupActivity
import app.analytics2.setupActionBar
import app.analytics2.setupActivity

class AfSubscriptionsManagerActivity : BaseActivity() {

    /**
     * Lazy because the host fragment exists only after setContentView.
     */
    private val navController by lazy { Navigation.findNavController(this, R.id.subscription_manager_nav_host_fragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivity(this)
        setContentView(R.layout.af_activity_subscriptions_manager)
        setupToolbar()
        // Must follow setContentView, since navController looks the host up by id.
        navController.setGraph(R.navigation.subscription_manager_nav_graph)
    }

    override fun onDestroy() {
        cleanupActivity(this)
        super.onDestroy()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        setupActionBar(this)
    }

    override fun onNavigateBack() {
        // navigateUp returns false when there is nothing above the current destination.
        if (!navController.navigateUp()) {
            super.onNavigateBack()
        }
    }
}
