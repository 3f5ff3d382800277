/*
 * Validates phone numbers against a minimum digit count and reports errors by setting resource IDs
 * on two observable ints, one for plain string errors and one for plural errors. Both public
 * methods pass non-blank input to validateNumber. validate treats null or blank input as valid,
 * while validateRequired flags it as required. A passing check sets both observables to 0.
 */
package app.phone

import androidx.databinding.ObservableInt
import com.arenaflowers.arenaflowers.R
import javax.inject.Inject
import javax.inject.Named

class PhoneNumberValidator
@Inject
constructor(
    @param:Named("numberCharacters")
    private val minimumDigits: Int
) : ConfigService {

    private val phonePattern: Regex

    init {
        // Built once per instance. It accepts digits separated by runs of characters from a class
        // holding '(', ')' and the range from space to '.', and it needs at least minimumDigits
        // digits. With 6, "(01) 23-45" matches and "12345" does not.
        phonePattern = "^[() -.]*(?:\\d[() -.]*){$minimumDigits,}$".toRegex()
    }

    private fun matchesPattern(number: String) = phonePattern.matches(number)

    // Always returns true, so callers can return its result directly as the success value.
    private fun clearErrors(errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean {
        errorPluralObservable.set(0)
        errorObservable.set(0)

        return true
    }

    private fun validateNumber(number: String, errorObservable: ObservableInt,
                               errorPluralObservable: ObservableInt): Boolean {

        // Checks that the number matches the desired pattern
        if (!matchesPattern(number)) {
            // Only the plural observable is set here; the plain error observable keeps its
            // previous value.
            errorPluralObservable.set(R.plurals.error_phone_min_digits)
            return false
        }

        // If the number matches the pattern
        return clearErrors(errorObservable, errorPluralObservable)
    }

    override fun validate(value: String?, errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean = when {
        // Null or blank input passes and clears any earlier error.
        value.isNullOrBlank() -> clearErrors(errorObservable, errorPluralObservable)
        else -> validateNumber(value!!, errorObservable, errorPluralObservable)
    }

    override fun validateRequired(value: String?, errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean = when {
        value.isNullOrBlank() -> {
            // Only the string error is set here; the plural observable keeps whatever it last
            // held.
            errorObservable.set(R.string.error_required)
            false
        }
        else -> validateNumber(value!!, errorObservable, errorPluralObservable)
    }
}
