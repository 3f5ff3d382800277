/*
 * Implemented by objects that may claim a URL; true means handled.
 */
package app.webview

import androidx.fragment.app.FragmentActivity

interface UrlHandler {

    fun handleUrl(activity: FragmentActivity, url: String): Boolean
}
