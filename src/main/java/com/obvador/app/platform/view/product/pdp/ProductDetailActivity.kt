/*
 * Hosts a navigation graph whose start destination receives the intent's product extras as
 * arguments. Back first pops within the graph and only leaves the activity from the graph's start.
 * The shared onActivityCreated and onActivityDestroyed calls bracket the activity's life.
 */
package com.obvador.app.platform.view.product.pdp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import com.arenaflowers.arenaflowers.R
import common.BaseActivity
import common.onActivityCreated
import common.onActivityDestroyed

/**
 * The product page's host: the product detail fragment, from which the card selector and card
 * choice open (nav_graph_product), with the product's ids as the graph's arguments.
 */
class ProductDetailActivity : BaseActivity() {

    override fun onBackNavigation() {
        // navigateUp returns false at the graph's start destination, and back then falls through
        // to the activity's default handling.
        if (!navController.navigateUp()) {
            super.onBackPressed()
        }
    }

    /**
     * Lazy because the nav host exists only after setContentView.
     */
    private val navController: NavController by lazy { androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onActivityCreated(this)
        setContentView(R.layout.activity_cart)
        // The extras carry EXTRA_PRODUCT_ID, EXTRA_LISTING_ID and EXTRA_ORIGIN, which the detail
        // fragment reads from its arguments.
        navController.setGraph(R.navigation.nav_graph_product, intent.extras)
    }

    override fun onDestroy() {
        onActivityDestroyed(this)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_LISTING_ID = "listingId"
        const val EXTRA_ORIGIN = "origin"

        fun createIntent(context: Context, productId: String, listingId: String?, origin: String): Intent =
            Intent(context, ProductDetailActivity::class.java)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_LISTING_ID, listingId)
                .putExtra(EXTRA_ORIGIN, origin)
    }
}
