/*
 * One Completable covers both steps; subscribing runs them and completion signals the end.
 */
package usecase

import config.CountryConfig
import io.reactivex.Completable

/**
 * Logs the current user out, then makes the given country config the one the app runs with.
 */
interface LogoutAndProcessChangeCountryUseCase {

    fun execute(countryConfig: CountryConfig): Completable
}
