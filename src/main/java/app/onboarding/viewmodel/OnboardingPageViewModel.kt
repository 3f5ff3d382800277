/*
 * ItemViewModel and OnboardingActions fix T to the default and get-started page types, while
 * bindPage still accepts any OnboardingPage.
 */
package app.onboarding.viewmodel

import domain.OnboardingPage

/**
 * The view model of an onboarding page fragment of page type [T]; the fragment binds it to its page
 * before inflating the page's layout.
 */
interface OnboardingPageViewModel<T : OnboardingPage> {

    fun bindPage(page: OnboardingPage)
}
