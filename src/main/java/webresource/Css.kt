/*
 * CSS for injection into a page: either a stylesheet URL to link or inline rules.
 */
package webresource

/**
 * CSS to inject into a web page: a stylesheet to link, or style rules to inline.
 */
sealed class Css {
    data class CssLink(val url: String) : Css()

    data class CssStyle(val content: String) : Css()
}
