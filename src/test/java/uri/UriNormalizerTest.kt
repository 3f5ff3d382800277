/*
 * Tests UriNormalizer with a hand-built UriHelper whose only working member is findScheme. The
 * other members throw, so any normalize call that reached them would fail the test. A URI that
 * already has a scheme comes back unchanged.
 */
package uri

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UriNormalizerTest {

    private val normalizer = UriNormalizer(object : UriHelper {
        // A scheme is a letter followed by letters, digits, plus, dot or hyphen, up to a colon;
        // "shop.example" has no colon, so it has no scheme.
        override fun findScheme(uri: String) = Regex("^([a-z][a-z0-9+.-]*):").find(uri)?.groupValues?.get(1)
        override fun resolve(base: String, relative: String) = throw UnsupportedOperationException()
        override fun encode(string: String) = throw UnsupportedOperationException()
        override fun withPort(port: Int, uri: String) = throw UnsupportedOperationException()
    })

    @Test
    fun aUriWithASchemeIsKept() {
        assertEquals("https://shop.example/flowers", normalizer.normalize("https://shop.example/flowers"))
    }

    @Test
    fun uriWithoutASchemeGetsAnEmptyOne() {
        // The result is the empty scheme, then "://", then the input with any leading "//"
        // dropped: "/products/12" keeps its single slash and becomes ":///products/12".
        assertEquals("://cdn.example/a.png", normalizer.normalize("//cdn.example/a.png"))
        assertEquals(":///products/12", normalizer.normalize("/products/12"))
        assertEquals("://shop.example", normalizer.normalize("shop.example"))
        assertEquals("://", normalizer.normalize(""))
    }
}
