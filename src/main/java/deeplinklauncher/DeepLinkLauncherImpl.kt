package deeplinklauncher

import android.app.Activity
import android.content.Intent
import android.net.Uri
import deeplink.DeepLink
import links.UriLink

/**
 * Opens the app's screen that handles an app URI; a link no screen handles opens nothing.
 */
class DeepLinkLauncherImpl : DeepLinkLauncher {

    override fun launch(activity: Activity, deepLink: DeepLink) {
        if (deepLink !is UriLink) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink.uri)).setPackage(activity.packageName)
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }
}
