/*
 * Closed set of onboarding page types, each a data class compared by its kind.
 */
package domain

/**
 * A page of the onboarding slides; the type picks the page's fragment, [kind] its layout.
 */
sealed class OnboardingPage {
    abstract val kind: PageKind

    data class Default(override val kind: PageKind) : OnboardingPage()

    data class Account(override val kind: PageKind) : OnboardingPage()

    data class GetStarted(override val kind: PageKind) : OnboardingPage()
}
