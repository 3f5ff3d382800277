package links

import deeplink.DeepLink

/**
 * A link given as an app URI, resolved into a deep link by deeplink.UriDeepLinkResolver.
 */
data class UriLink(val uri: String) : DeepLink()
