package weblink

/**
 * A web page the app opens by its URL.
 */
data class WebLink(val url: String)
