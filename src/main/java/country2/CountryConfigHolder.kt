/*
 * Exposes GetCurrentCountryConfig under this name, reading from the given repository.
 */
package country2

import country.GetCurrentCountryConfig
import repository.CountryConfigRepository

class CountryConfigHolder(
        private val countryConfigRepository: CountryConfigRepository
) : GetCurrentCountryConfig(countryConfigRepository)
