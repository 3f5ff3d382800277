/*
 * Keeps its own copy of the page list and, for each position, creates the fragment type that
 * matches that page's subtype, passing only the position. The fragment later finds its page in the
 * shared view model by that index.
 */
package app.onboarding.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import domain.OnboardingPage

open class OnboardingPagesAdapter(fm: FragmentManager) :
    OnboardingPagerAdapter(fm) {
        private fun createFragment(position: Int): Fragment {
        // The when has no else branch, so every new OnboardingPage subtype needs a branch here.
        return when (pages[position]) {
            is OnboardingPage.Default -> DefaultOnboardingFragment.newInstance(position)
            is OnboardingPage.Account -> AccountOnboardingFragment.newInstance(position)
            is OnboardingPage.GetStarted -> GetStartedOnboardingFragment.newInstance(position)
        }
        }

    private val pages = ArrayList<OnboardingPage>()

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment {

        return createFragment(position)
    }

    /**
     * The pages are copied in, so later changes to the caller's list don't reach the adapter. The
     * pager is then told to rebuild.
     */
    override fun setPages(pages: List<OnboardingPage>) {
        this.pages.clear()
        this.pages.addAll(pages)
        notifyDataSetChanged()
    }
}
