/*
 * Use case that returns the current country config; invoke and execute both return the same
 * repository read.
 */
package country

import config.CountryConfig
import repository.CountryConfigRepository

/**
 * Gives the country config the app currently runs with, read from the repository at each call.
 */
open class GetCurrentCountryConfig(private val countryConfigRepository: CountryConfigRepository) {

    operator fun invoke(): CountryConfig = countryConfigRepository.getCurrentCountryConfig()

    fun execute(): CountryConfig = invoke()
}
