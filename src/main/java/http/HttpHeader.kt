package http

/**
 * One header of an HTTP request that a web view sends with the page it loads (web.WebViewController).
 */
data class HttpHeader(val name: String, val value: String)
