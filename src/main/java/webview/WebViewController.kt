/*
 * Drives a checkout page in a WebViewLayout. load keeps the web view, exposes the event source as
 * the JavaScript interface, and hands the URL and headers to web.WebViewController. The inner
 * Listener injects the page's CSS and then its JS on each finished load, and forwards finish and
 * title to the layout's clients. release removes the interface and the reference, after which
 * reload does nothing.
 */
package webview

import android.graphics.Bitmap
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import app.webview.WebViewResourceInjector
import checkout.CheckoutState
import com.obvador.platform.view.webview.layout.ui.WebViewLayout
import fw.PdpEventSource
import webcheckoutdata.ZenvoVoRepositoryImpl

/**
 * The subscription web checkout's web view: loads a checkout state's page in a web view layout
 * with the customer's headers (through web.WebViewController), gives the page the app's JavaScript
 * interface ([eventSource]), injects the page's stylesheet and script once it is loaded and tells
 * the layout's clients the page's URL and title.
 */
class WebViewController(private val eventSource: PdpEventSource) {

    /**
     * One injector is shared by every page finished in this controller.
     */
    private val resourceInjector = WebViewResourceInjector()
    /**
     * Kept only so reload and release reach the last loaded view.
     */
    private var webView: WebView? = null

    /** A null state loads nothing. */
    fun load(layout: WebViewLayout, state: CheckoutState?) {
        state ?: return
        webView = layout.webView
        // The interface is added before configuration loads the URL, so the page can call it from
        // the start.
        layout.webView.addJavascriptInterface(eventSource, ZenvoVoRepositoryImpl.JS_INTERFACE)
        // The page is requested with GET and no body, sending the state's headers.
        web.WebViewController(Listener(layout, state), state.page.url, "GET", null, layout.webView, layout.progressBar, state.headers).configure()
    }

    fun reload() {
        webView?.reload()
    }

    fun release() {
        // Removing by the same name undoes the add in load.
        webView?.removeJavascriptInterface(ZenvoVoRepositoryImpl.JS_INTERFACE)
        webView = null
    }

    private inner class Listener(private val layout: WebViewLayout, private val state: CheckoutState) : web.WebViewController.WebViewListener {

        override fun onPageFinished2(view: WebView, url: String) {
            // Runs on every finished page, including reloads and navigations, so the resources are
            // injected again each time.
            resourceInjector.injectCss(view, state.page.stylesheet)
            resourceInjector.injectJs(view, state.page.script)
            layout.customWebViewClient.onPageFinished(view, url)
        }

        override fun onReceivedTitle2(view: WebView, title: String?) = layout.customWebChromeClient.onReceivedTitle(view, title)

        /**
         * Returns false for every URL.
         */
        override fun shouldOverrideUrl(view: WebView, url: String) = false

        override fun onProgress(view: WebView, newProgress: Int) = Unit

        /**
         * Geolocation is always denied, and the denial is not retained.
         */
        override fun onGeolocationPermission(origin: String, callback: GeolocationPermissions.Callback) = callback.invoke(origin, false, false)

        override fun onSslCancelled() = Unit

        override fun onPageStarted2(view: WebView, url: String, favicon: Bitmap?) = Unit
    }
}
