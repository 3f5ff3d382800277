/*
 * Checks the mapping from the stored country model to CountryConfig. A fully filled record must
 * copy every value across unchanged. An all-null record must come out with defaults, shown below.
 */
package country3

import com.obvador.app.platform.data.memory.model.MemoryCountryConfig
import config.CountryConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryConfigMapperTest {

    @Test
    fun storedCountryBecomesItsConfig() {
        val stored = MemoryCountryConfig("3", 7, "com.shop.ie", "42", "Ireland", "IE", "€", "EUR", "UA-7", "fb-7", true, false)

        // The expected config lists the same twelve values in the same order, so any swapped or
        // dropped field fails the equality.
        assertEquals(
            CountryConfig("3", 7, "com.shop.ie", "42", "Ireland", "IE", "€", "EUR", "UA-7", "fb-7", true, false),
            CountryConfigMapper().map(stored)
        )
    }

    @Test
    fun missingValuesBecomeEmptyZeroOrFalse() {
        val stored = MemoryCountryConfig(null, null, null, null, null, null, null, null, null, null, null, null)

        // Only the first value stays null. The number becomes 0, every string becomes "" and both
        // flags become false.
        assertEquals(
            CountryConfig(null, 0, "", "", "", "", "", "", "", "", false, false),
            CountryConfigMapper().map(stored)
        )
    }
}
