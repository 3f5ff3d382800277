/*
 * Adds stylesheets and scripts to a WebView's current page by running small JavaScript snippets.
 * The two public methods dispatch on the Css and JavaScript variants. Link and style variants
 * build a self-invoking function that creates a link, style or script element and appends it to
 * the document head. That function is then handed to loadUrl as a javascript: URL. Inline code is
 * wrapped the same way and passed to evaluateJavascript with no result callback.
 */
package app.webview

import android.webkit.WebView
import webresource.Css
import webresource.Css.CssLink
import webresource.Css.CssStyle
import webresource.JavaScript
import webresource.JavaScript.JavaScriptInline
import webresource.JavaScript.JavaScriptLink

class WebViewResourceInjector : WebViewInjector {

    override fun injectCss(webView: WebView, css: Css) {
        when (css) {
            is CssLink -> injectCssLink(css, webView)
            is CssStyle -> injectCssStyle(css, webView)
        }
    }

    override fun injectJs(webView: WebView, javascript: JavaScript) {
        when (javascript) {
            is JavaScriptLink -> injectScript(javascript, webView)
            is JavaScriptInline -> injectJavascript(javascript, webView)
        }
    }

    private fun injectCssLink(cssLink: CssLink, view: WebView) = view.loadUrl(
        (
            "(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var link = document.createElement('link');" +
                "link.href = '${cssLink.url}';" +
                "link.rel = 'stylesheet';" +
                "parent.appendChild(link);" +
                "})()"
            ).javascriptUrl()
    )

    /**
     * Setting innerHTML on the new style element makes the browser apply the CSS text as a page
     * stylesheet.
     */
    private fun injectCssStyle(cssStyle: CssStyle, view: WebView) = view.loadUrl(
        (
            "(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var style = document.createElement('style');" +
                "style.type = 'text/css';" +
                "style.innerHTML = '${cssStyle.content}';" +
                "parent.appendChild(style);" +
                "})()"
            ).javascriptUrl()
    )

    private fun injectScript(script: JavaScriptLink, view: WebView) = view.loadUrl(
        (
            "(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var script = document.createElement('script');" +
                "script.src = '${script.url}';" +
                "parent.appendChild(script);" +
                "})()"
            ).javascriptUrl()
    )

    private fun injectJavascript(javascript: JavaScriptInline, view: WebView) =
        view.evaluateJavascript(
            (
                "(function() {" +
                    "${javascript.code}" +
                    "})()"
                ).javascriptUrl(),
            null
        )

    /**
     * The "javascript:" prefix makes loadUrl run the text in the current page instead of
     * navigating away from it.
     */
    private fun String.javascriptUrl() = "javascript:$this"
}
