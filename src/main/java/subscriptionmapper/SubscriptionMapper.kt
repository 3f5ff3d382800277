/*
 * Each header from the factory becomes one HttpHeader, in the map's iteration order. A country
 * config with no id passes an empty id, and the page goes into the state as given.
 */
package subscriptionmapper

import auth.Authentication
import checkout.CheckoutState
import headers.AuthenticationHeadersFactory
import http.HttpHeader
import page.PageState

/**
 * Maps a web screen's page and the authentication it is loaded with to the checkout state the
 * subscription web checkout loads: the page with the customer's headers.
 */
class SubscriptionMapper(private val headersFactory: AuthenticationHeadersFactory) {

    fun map(page: PageState, authentication: Authentication): CheckoutState = CheckoutState(
        page,
        headersFactory.create(authentication.countryConfig.id.orEmpty(), authentication.countryConfig.countryCode, authentication.user)
            .map { HttpHeader(it.key, it.value) }
    )
}
