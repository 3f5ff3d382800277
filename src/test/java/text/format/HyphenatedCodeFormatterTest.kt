/*
 * Checks HyphenatedCodeFormatter through the CodeFormatter interface. A nine-character code gains
 * a hyphen after its fifth character, and normalize removes it again. Other lengths, including an
 * already hyphenated ten-character code, pass through unchanged, and null becomes an empty string.
 */
package text.format

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HyphenatedCodeFormatterTest {

    private val formatter: CodeFormatter = HyphenatedCodeFormatter()

    @Test
    fun aNineCharacterCodeIsHyphenatedAfterTheFifthAndNormalizedBack() {
        assertEquals("AB123-4567", formatter.format("AB1234567"))
        assertEquals("AB1234567", formatter.normalize("AB123-4567"))
    }

    @Test
    fun otherLengthsAndNullAreNotHyphenated() {
        assertEquals("AB12345", formatter.format("AB12345"))
        assertEquals("AB123-4567", formatter.format("AB123-4567"))
        assertEquals("", formatter.format(null))
        assertEquals("", formatter.normalize(null))
    }
}
