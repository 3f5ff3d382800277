/*
 * Delegates to the phone validator with fresh ObservableInts that are not read afterwards, so only
 * the boolean result counts.
 */
package validation

import androidx.databinding.ObservableInt
import app.phone.ConfigService

/** An input's check that it is a phone number, as the shop's phone validator reads one. */
class PhoneValidation(private val phoneValidator: ConfigService) : (String) -> Boolean {
    override fun invoke(input: String) = phoneValidator.validate(input, ObservableInt(), ObservableInt())
}
