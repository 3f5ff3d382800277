package app.deeplink

import checkout.CheckoutUrl
import java.util.Locale
import mapper.ErrorMapper
import deeplink.DeepLink
import links.Origin
import uri.UriHelper

/**
 * Maps an origin to a subscription deep link, or null when it names no known subscription target.
 */
class SubscriptionDeepLinkMapper(
    private val uriHelper: UriHelper
) : ErrorMapper<DeepLink.Subscription?, Origin> {
    /**
     * The target is what follows an app URI's scheme, or the bare link, before its query. Comparison
     * ignores case by using Locale.ROOT, so a device locale cannot change how letters are lowered.
     */
    override fun map(origin: Origin): DeepLink.Subscription? = when (origin.url.substringAfter("://").substringBefore('?').toLowerCase(Locale.ROOT)) {
        "subscriptionmanager" -> DeepLink.Subscription("subscriptionmanager")

        "subscriptioncheckout" -> {
            // A missing "url" parameter yields a CheckoutUrl holding an empty string, not null.
            DeepLink.Subscription(CheckoutUrl(uriHelper.resolve("url", origin.url) ?: ""))
        }

        else -> null
    }
}
