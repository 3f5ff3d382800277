/*
 * Fetches the category tree through the onboarding provider.
 */
package usecase

import app.onboarding.api.OnboardingProvider
import country.GetCurrentCountryConfig

/**
 * The category tree of the current country.
 */
class CategoryTreeUseCaseImpl(
    private val categoryTreeProvider: OnboardingProvider,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : CategoryTreeUseCase {

    /**
     * Reads the country config on every call, so a country change takes effect on the next load.
     */
    override fun invoke() = categoryTreeProvider.fetchOnboarding(getCurrentCountryConfig())
}
