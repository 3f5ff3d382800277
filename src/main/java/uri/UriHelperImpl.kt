/*
 * Delegates all parsing and encoding to android.net.Uri.
 */
package uri

import android.net.Uri

/**
 * [UriHelper] over Android's Uri. Its callers read [resolve] as the value of the query parameter
 * named [base] in the URI [relative] ("" when it has none).
 */
class UriHelperImpl : UriHelper {

    override fun findScheme(uri: String): String? = Uri.parse(uri).scheme

    override fun resolve(base: String, relative: String): String = Uri.parse(relative).getQueryParameter(base).orEmpty()

    override fun encode(string: String): String = Uri.encode(string)

    override fun withPort(port: Int, uri: String): String {
        val parsed = Uri.parse(uri)
        return parsed.buildUpon().encodedAuthority("${parsed.host}:$port").build().toString()
    }
}
