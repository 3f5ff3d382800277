/*
 * Launches every deep link from the activity given at construction; navigate does not use its
 * context argument.
 */
package links

import android.content.Context
import androidx.fragment.app.FragmentActivity
import deeplink.DeepLink
import deeplinklauncher.DeepLinkLauncher

/**
 * Opens the screen a deep link leads to from the given activity.
 */
class LinksNavigator(private val activity: FragmentActivity, private val launcher: DeepLinkLauncher) {

    @Suppress("UNUSED_PARAMETER")
    fun navigate(context: Context, deepLink: DeepLink) = launcher.launch(activity, deepLink)
}
