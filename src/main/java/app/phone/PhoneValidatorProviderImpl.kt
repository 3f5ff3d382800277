package app.phone

import javax.inject.Inject

/**
 * An implementation of [PhoneValidatorProvider] which always provides the injected validator.
 *
 * @param phoneValidator [ConfigService] instance which will always be returned for all country codes
 */
class PhoneValidatorProviderImpl @Inject constructor(
        private val phoneValidator: ConfigService
) : PhoneValidatorProvider {

    /**
     * Ignores the country code and returns the same injected validator for every country.
     */
    override fun forCountry(countryCode: String): ConfigService = phoneValidator
}
