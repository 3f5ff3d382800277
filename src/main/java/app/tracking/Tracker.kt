/*
 * Records a banner tap with the content tracker under the fixed banner category, using the link's
 * string form, then launches that deep link from the given activity.
 */
package app.tracking

import android.app.Activity
import deeplink.DeepLink
import deeplinklauncher.DeepLinkLauncher
import tracking.ContentTracker

/**
 * Tracks a tapped banner's link, then hands it on to the app's deep-link handling.
 */
class Tracker(
    private val contentTracker: ContentTracker,
    private val deepLinkLauncher: DeepLinkLauncher
) {

    fun track(activity: Activity, deepLink: DeepLink) {
        contentTracker.track(BANNER, deepLink.toString())
        deepLinkLauncher.launch(activity, deepLink)
    }

    private companion object {
        const val BANNER = "banner"
    }
}
