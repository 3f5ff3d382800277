/*
 * Adds a stylesheet or script to the page a WebView has loaded.
 */
package app.webview

import android.webkit.WebView
import webresource.Css
import webresource.JavaScript

interface WebViewInjector {
    fun injectCss(webView: WebView, css: Css)
    fun injectJs(webView: WebView, javascript: JavaScript)
}
