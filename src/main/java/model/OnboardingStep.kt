package model

/**
 * A step of the onboarding.
 */
class OnboardingStep
