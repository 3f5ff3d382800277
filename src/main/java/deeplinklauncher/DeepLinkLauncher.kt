/*
 * Contract for opening a deep link's screen from an activity.
 */
package deeplinklauncher

import android.app.Activity
import deeplink.DeepLink

/**
 * Opens the screen a deep link leads to from the given activity.
 */
interface DeepLinkLauncher {
    fun launch(activity: Activity, deepLink: DeepLink)
}
