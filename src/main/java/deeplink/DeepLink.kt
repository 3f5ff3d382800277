/*
 * Base of link targets. Since it is not sealed, when statements over it are not checked for
 * exhaustiveness, and unlisted kinds, including subclasses declared elsewhere, fall through.
 */
package deeplink

import checkout.CheckoutUrl
import weblink.WebLink

/**
 * A place in the app that a link leads to (a category, a page, a subscription, ...); each kind of
 * link is a subclass (links.UriLink: an app URI still to resolve).
 */
abstract class DeepLink {
    /** A link that leads to no screen of the app. */
    object Unhandled : DeepLink()

    /** A web page, opened in the app's web view. */
    data class Web(val link: WebLink) : DeepLink()

    /** A subscription screen: the manager, named by its route, or a started subscription's checkout page. */
    data class Subscription(val route: String, val checkoutUrl: CheckoutUrl? = null) : DeepLink() {
        /**
         * Builds the checkout case, so Subscription(url) equals
         * Subscription("subscriptioncheckout", url).
         */
        constructor(checkoutUrl: CheckoutUrl) : this("subscriptioncheckout", checkoutUrl)
    }
}
