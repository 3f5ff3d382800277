package net

import cookie.Cookie
import request.Request
import request.RequestBody
import request.RequestMethod

/**
 * A factory to create new [Request] instances with default data.
 *
 */
class RequestFactory {

    /**
     * Creates a new [Request] for an specific [url] and [cookies] with construct default values.
     *
     * @param url The url of the request.
     * @param cookies a list of cookies to be set in the request.
     * @return The created request.
     */
    fun newRequest(url: String, cookies: List<Cookie>): Request {
        // Always a GET with an empty RequestBody, 0f and an empty list; only url and cookies vary.
        return Request(
            url, RequestMethod.GET,
            null, cookies,
            null, RequestBody(
                null,
                null
            ), 0f,
            listOf(), "", null
        )
    }
}
