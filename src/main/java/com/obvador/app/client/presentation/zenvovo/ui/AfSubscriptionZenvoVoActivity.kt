/*
 * Shows the subscription web checkout screen. The URL comes in through the intent built by
 * createIntent. The view is added as a lifecycle observer before setUp, so it follows the
 * activity's lifecycle. Back and up presses are forwarded to the view, which decides how to leave.
 */
package com.obvador.app.client.presentation.zenvovo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.view.base.BaseActivity

/**
 * Hosts the subscription web checkout ([AfSubscriptionZenvoVoView]) for the start-subscription
 * URL of its intent; back and up go to the view.
 */
class AfSubscriptionZenvoVoActivity : BaseActivity() {

    /**
     * Lazy, so the lookup happens after setContentView in onCreate; reading it earlier would find
     * no view.
     */
    private val zenvoVoView: SubscriptionZenvoVoView by lazy { findViewById(R.id.subscription_zenvo_vo_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.af_activity_subscription_zenvo_vo)
        lifecycle.addObserver(zenvoVoView)
        // An intent without the extra passes an empty URL to setUp.
        zenvoVoView.setUp(intent.getStringExtra(KEY_URL).orEmpty())
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = zenvoVoView.onBackPressed()

    /**
     * Up navigation goes through the view's close handling, while the back key goes through its
     * back handling.
     */
    override fun onBackNavigation() = zenvoVoView.onClosePressed()

    companion object {
        private const val KEY_URL = "startSubscriptionUrl"

        // The only place the URL extra is written under KEY_URL, which onCreate reads back.
        fun createIntent(context: Context, startSubscriptionUrl: String): Intent =
            Intent(context, AfSubscriptionZenvoVoActivity::class.java).putExtra(KEY_URL, startSubscriptionUrl)
    }
}
