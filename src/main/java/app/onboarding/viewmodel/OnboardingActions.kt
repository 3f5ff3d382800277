package app.onboarding.viewmodel

import domain.OnboardingPage

/**
 * The view model of the onboarding's get-started page.
 */
interface OnboardingActions : OnboardingPageViewModel<OnboardingPage.GetStarted>
