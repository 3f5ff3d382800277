package app.onboarding.data

import config.CountryConfig
import app.onboarding.model.OnboardingData
import result.Failure
import result.Result
import io.reactivex.Single

/**
 * Implementations pair an asynchronous load with a synchronous availability check, so callers can
 * test for data before requesting it.
 */
interface OnboardingDataSource {
    /**
     * Loads the onboarding data for the specified country.
     */
    fun loadOnboarding(countryConfig: CountryConfig): Single<Result<OnboardingData, Failure>>

    /**
     * A synchronous check if the onboarding data is available.
     */
    fun isAvailable(countryConfig: CountryConfig): Boolean
}
