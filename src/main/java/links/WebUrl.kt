package links

/**
 * A web address of the shop, resolved into a deep link by deeplink.WebUrlDeepLinkResolver.
 */
data class WebUrl(val url: String)
