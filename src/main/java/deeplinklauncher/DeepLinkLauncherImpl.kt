/*
 * Dispatches a deep link by its kind: app URIs go through AppRoutes, web links go to the
 * subscription web checkout, and unhandled links go to the navigator.
 */
package deeplinklauncher

import android.app.Activity
import com.obvador.app.client.presentation.zenvovo.ui.AfSubscriptionZenvoVoActivity
import deeplink.DeepLink
import links.UriLink
import navigation.Navigator

/**
 * Opens the app's screen that an app link names (see [AppRoutes]); a link that leads to no screen
 * of the app falls back as the splash does without a link: home.
 */
class DeepLinkLauncherImpl(private val navigator: Navigator) : DeepLinkLauncher {

    override fun launch(activity: Activity, deepLink: DeepLink) {
        // The when is not exhaustive: a URI that AppRoutes does not know, and any other kind such
        // as Subscription, opens nothing.
        when (deepLink) {
            is UriLink -> AppRoutes.of(deepLink.uri)?.invoke(navigator, activity)
            // The start-subscription page's link: its URL in the subscription web checkout.
            is DeepLink.Web -> activity.startActivity(AfSubscriptionZenvoVoActivity.createIntent(activity, deepLink.link.url))
            DeepLink.Unhandled -> navigator.navigate(activity, null, null)
        }
    }
}
