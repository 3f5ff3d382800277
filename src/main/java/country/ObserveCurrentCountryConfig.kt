package country

import config.CountryConfig
import io.reactivex.Observable
import repository.CountryConfigRepository

/**
 * The country config the app currently runs with, as a stream: each subscriber gets the config
 * read from the repository when it subscribes.
 */
class ObserveCurrentCountryConfig(private val countryConfigRepository: CountryConfigRepository) {

    /**
     * fromCallable emits one config and completes, so later changes reach only new subscribers; an
     * exception from the repository arrives as onError.
     */
    operator fun invoke(): Observable<CountryConfig> =
        Observable.fromCallable { countryConfigRepository.getCurrentCountryConfig() }

    fun observe(): Observable<CountryConfig> = invoke()
}
