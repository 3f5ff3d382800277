/*
 * Prefixes a URI for which findScheme finds no scheme so that it starts with "://"; URIs with a
 * scheme are returned as given.
 */
package uri

class UriNormalizer(
	private val uriHelper: UriHelper
) : UriNormalizerContract {

	override fun normalize(uri: String): String {

		val scheme = uriHelper.findScheme(uri)

		var fixedUri = uri

		// E.g. "//h" becomes "://h", "/a" becomes ":///a", and "a" or an empty string gets "://"
		// in front.
		if (scheme == null) {
			if (uri.length >= 2 && uri.substring(0, 2) == "//") {
				fixedUri = ":$uri"
			} else if (uri.isNotEmpty() && uri.substring(0, 1) == "/") {
				fixedUri = "://$uri"
			} else {
				fixedUri = "://$uri"
			}
		}

		return fixedUri
	}
}
