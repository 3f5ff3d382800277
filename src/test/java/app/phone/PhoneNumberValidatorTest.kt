/*
 * Tests the GB phone validator that the provider gives for a validator built with 7. Errors are
 * reported by setting resource ids on the two ObservableInt holders, and a passing number resets
 * both to 0. validate accepts a blank number, while validateRequired rejects it with the required
 * error.
 */
package app.phone

import androidx.databinding.ObservableInt
import com.arenaflowers.arenaflowers.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneNumberValidatorTest {

    private val validator = PhoneValidatorProviderImpl(PhoneNumberValidator(7)).forCountry("GB")
    private val error = ObservableInt()
    private val pluralError = ObservableInt()

    @Test
    fun aPhoneNumberWithSeparatorsPassesAndClearsTheErrors() {
        // Both errors are set beforehand, so the test shows that a valid number clears them and
        // does not just leave them unset.
        error.set(R.string.error_required)
        pluralError.set(R.plurals.error_phone_min_digits)

        // Brackets, spaces and hyphens around ten digits are accepted.
        assertTrue(validator.validateRequired("(020) 794-6000", error, pluralError))
        assertEquals(0, error.get())
        assertEquals(0, pluralError.get())
    }

    @Test
    fun tooFewDigitsOrLettersFailWithTheMinimumDigitsError() {
        // Six digits are fewer than the 7 the validator was built with, so the plural min-digits
        // error is set.
        assertFalse(validator.validate("794 600", error, pluralError))
        assertEquals(R.plurals.error_phone_min_digits, pluralError.get())

        // The error is reset so the next assertion proves the letter case sets it itself.
        pluralError.set(0)
        // A letter among the digits gives the same min-digits error, not a separate one.
        assertFalse(validator.validate("0207946x00", error, pluralError))
        assertEquals(R.plurals.error_phone_min_digits, pluralError.get())
    }

    @Test
    fun aBlankNumberIsValidWhenOptionalAndAnErrorWhenRequired() {
        // A number of only whitespace counts as empty, and validate accepts it without an error.
        assertTrue(validator.validate("  ", error, pluralError))
        assertEquals(0, error.get())

        assertFalse(validator.validateRequired("  ", error, pluralError))
        assertEquals(R.string.error_required, error.get())
    }
}
