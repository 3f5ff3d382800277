/*
 * JavaScript for injection into a page: either a script URL to link or inline code.
 */
package webresource

/**
 * JavaScript to inject into a web page: a script to link, or code to run inline.
 */
sealed class JavaScript {
    data class JavaScriptLink(val url: String) : JavaScript()

    data class JavaScriptInline(val code: String) : JavaScript()
}
