/*
 * Interface for URI helpers: scheme lookup, relative resolution, encoding and port setting.
 */
package uri

interface UriHelper {

	fun findScheme(uri: String): String?

	fun resolve(base: String, relative: String): String

	fun encode(string: String): String

	fun withPort(port: Int, uri: String): String
}
