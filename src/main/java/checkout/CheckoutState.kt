package checkout

import http.HttpHeader
import page.PageState

/**
 * What the subscription web checkout loads: the web screen's page (its URL, stylesheet and script)
 * and the headers of the customer it is loaded for.
 */
data class CheckoutState(val page: PageState, val headers: List<HttpHeader>)
