package app.onboarding.api

import category3.CategoryTree
import config.CountryConfig
import result.Failure
import result.Result
import io.reactivex.Single

/**
 * Implementations report absence or load errors through the Failure side of the Result rather than
 * throwing.
 */
interface OnboardingProvider {
    /**
     * Fetches and returns onboarding config data, if available.
     */
    fun fetchOnboarding(countryConfig: CountryConfig): Single<Result<CategoryTree, Failure>>
}
