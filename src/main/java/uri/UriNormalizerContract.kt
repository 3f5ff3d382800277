/*
 * Interface for turning a URI string into its normalized form.
 */
package uri

interface UriNormalizerContract {

	fun normalize(uri: String): String
}
