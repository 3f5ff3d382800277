package app.onboarding.model

/**
 * The onboarding content of a country, read from the app's onboarding-<country>.json resource.
 */
class OnboardingData
