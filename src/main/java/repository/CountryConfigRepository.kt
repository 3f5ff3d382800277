/*
 * Contract for the current country config, all configs, and all configs but the current one, with
 * the lists wrapped as results.
 */
package repository

import app.model.ErrorResult
import config.CountryConfig
import io.reactivex.Observable

/**
 * The shop's country configs and the one the app currently runs with.
 */
interface CountryConfigRepository {

	fun getCurrentCountryConfig(): CountryConfig

	fun getCountryConfigs(): Observable<ErrorResult<List<CountryConfig>>>

	fun getOtherCountryConfigs(): Observable<ErrorResult<List<CountryConfig>>>
}
