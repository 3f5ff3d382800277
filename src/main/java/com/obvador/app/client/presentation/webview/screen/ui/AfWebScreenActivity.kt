package com.obvador.app.client.presentation.webview.screen.ui

import android.content.Context
import android.content.Intent
import com.obvador.platform.view.webview.screen.ui.WebScreenActivity

/**
 * [WebScreenActivity] implementation.
 */
class AfWebScreenActivity : WebScreenActivity() {

    /**
     * Lets the web view handle the back press first.
     *
     * Uses default back button behaviour from super if the web view does not handle it.
     */
    override fun handleBackNavigation() {
        // The web view gets the first chance at the back press, so in-page history is walked
        // before the screen closes.
        if (!webViewHandler().handleBackPressed()) {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * Create a [Intent] from url and title.
         */
        fun createIntent(context: Context, url: String, title: String?): Intent {
            val intent = Intent(context, AfWebScreenActivity::class.java)
            // The extra keys are plain literals that must match the keys the base activity reads;
            // title may be null.
            intent.putExtra("keyUrl", url)
            intent.putExtra("keyTitle", title)
            return intent
        }
    }
}
