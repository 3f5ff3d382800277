/*
 * Methods take a nullable activity; the pager implementation reaches its pager only through a safe
 * cast to the onboarding activity.
 */
package app.onboarding.navigation

import androidx.fragment.app.FragmentActivity

/**
 * Moves the onboarding of the hosting activity between its pages.
 */
interface OnboardingCoordinator {

    fun showPage(activity: FragmentActivity?)

    fun showNext(activity: FragmentActivity?)

    fun navigateNext(activity: FragmentActivity?)

    fun navigatePrevious(activity: FragmentActivity?)
}
