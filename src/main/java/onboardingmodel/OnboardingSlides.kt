package onboardingmodel

import domain.OnboardingPage as OnboardingSlide

/**
 * The onboarding content: the slides shown, in order.
 */
data class OnboardingSlides(val slides: List<OnboardingSlide>)
