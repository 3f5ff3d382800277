package app.phone

/**
 * An interface that provides a country phone number validator service.
 */
interface PhoneValidatorProvider {
    /**
     * Gets the instance of [ConfigService] for the provided country code
     *
     * @param countryCode country code
     * @return [ConfigService] for the provided country code
     */
    fun forCountry(countryCode: String): ConfigService
}
