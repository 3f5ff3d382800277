package app.onboarding.viewmodel

import domain.OnboardingPage

/**
 * The view model of the default onboarding pages.
 */
interface ItemViewModel : OnboardingPageViewModel<OnboardingPage.Default>
