/*
 * Maps each country config to a Country of its name and country code, always wrapped as a
 * successful result; a result without data gives an empty list.
 */
package repository

import app.model.ErrorResult
import core.Country
import io.reactivex.Observable

/**
 * The countries of the shop's country configs (res/raw/country_configs.json), as the address
 * form's country picker lists them.
 */
class CountriesRepository(private val countryConfigRepository: CountryConfigRepository) {

    fun observeCountries(): Observable<ErrorResult<List<Country>>> =
        countryConfigRepository.getCountryConfigs().map { result ->
            ErrorResult.createSuccessfulModel(result.data.orEmpty().map { Country(it.name, it.countryCode) })
        }
}
