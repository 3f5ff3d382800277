/*
 * The annotation exposes postMessage to page JavaScript; calls arrive on a WebView background
 * thread.
 */
package fw

import android.webkit.JavascriptInterface

/**
 * Receives the messages a product page's JavaScript posts to the app.
 */
interface PdpEventSource {

    @JavascriptInterface
    fun postMessage(event: String)
}
