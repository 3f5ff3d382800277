package app.onboarding.data

import config.CountryConfig
import app.onboarding.model.OnboardingData
import result.Failure
import result.Result
import u90.s_2

/**
 * Implementations pair an asynchronous load with a synchronous availability check, so callers can
 * test for data before requesting it.
 */
interface OnboardingDataSource {
    /**
     * Loads the onboarding data for the specified country.
     */
    fun loadOnboarding(countryConfig: CountryConfig): s_2<Result<OnboardingData, Failure>>

    /**
     * A synchronous check if the onboarding data is available.
     */
    fun isAvailable(countryConfig: CountryConfig): Boolean
}
