/*
 * Declares a fragment-state pager adapter whose onboarding pages are given to it by subclasses
 * through setPages.
 */
package app.onboarding.view

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import domain.OnboardingPage

abstract class OnboardingPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, 1) {

    abstract fun setPages(pages: List<OnboardingPage>)
}
