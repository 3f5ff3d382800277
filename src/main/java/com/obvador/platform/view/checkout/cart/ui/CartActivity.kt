/*
 * Hosts the cart screens in a navigation host: onCreate inflates the layout and then sets the cart
 * navigation graph on the controller, and back presses go up that graph before falling back to the
 * default back handling.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import com.arenaflowers.arenaflowers.R
import common.BaseActivity
import common.onActivityCreated
import common.onActivityDestroyed

open class CartActivity : BaseActivity() {

    // Lets the navigation controller handle the back step first.
    override fun onBackNavigation() {
        if (!navController.navigateUp()) {
            super.onBackPressed()
        }
    }

    /**
     * Looked up on first use, so it must not be read before setContentView has inflated the layout
     * that holds the nav host.
     */
    protected val navController: NavController by lazy { androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onActivityCreated(this)
        setContentView(R.layout.activity_cart)
        this.navController.setGraph(R.navigation.nav_graph_cart)
    }

    override fun onDestroy() {
        onActivityDestroyed(this)
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, CartActivity::class.java)
    }
}
