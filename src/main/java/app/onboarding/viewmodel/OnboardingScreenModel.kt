/*
 * Declares the account page's view model contract, adding two navigation events to the generic
 * onboarding page view model.
 */
package app.onboarding.viewmodel

import androidx.lifecycle.LiveData
import domain.OnboardingPage

/**
 * The view model of the onboarding's account page: it asks for the next or the previous page.
 */
interface OnboardingScreenModel : OnboardingPageViewModel<OnboardingPage.Account> {

    val nextEvent: LiveData<Unit>

    val previousEvent: LiveData<Unit>
}
