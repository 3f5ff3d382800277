/*
 * Declares the country switch alone, with no logout step, as a Completable that takes the new
 * config.
 */
package usecase

import config.CountryConfig
import io.reactivex.Completable

/**
 * Makes the given country config the one the app runs with; completes once the change is done.
 */
interface ProcessCountryConfigChangeUseCase {

    fun execute(countryConfig: CountryConfig): Completable
}
