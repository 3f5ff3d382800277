/*
 * Get-started page of the onboarding pager. It only provides its two layouts and the
 * OnboardingActions model, which the base class binds to its page.
 */
package app.onboarding.view

import com.arenaflowers.arenaflowers.R
import app.onboarding.viewmodel.OnboardingActions
import app.onboarding.viewmodel.OnboardingPageViewModel
import common.getViewModel
import domain.OnboardingPage

open class GetStartedOnboardingFragment : OnboardingPageFragment<OnboardingPage.GetStarted>() {

    companion object {

        /**
         * Only the index is stored. The page itself is read from the shared slides when the view
         * is created.
         */
        fun newInstance(pageIndex: Int): GetStartedOnboardingFragment {
            val fragment = GetStartedOnboardingFragment()
            fragment.arguments = OnboardingPageFragment.createArguments(pageIndex)
            return fragment
        }
    }

    /**
     * Resolved lazily via requireContext(), which throws if the fragment is not attached.
     */
    private val viewModel: OnboardingActions by lazy { requireContext().getViewModel<OnboardingActions>() }

    override fun getLightLayoutRes(): Int = R.layout.onboarding_get_started_light

    override fun getPageViewModel(): OnboardingPageViewModel<OnboardingPage.GetStarted> = viewModel

    override fun getDarkLayoutRes(): Int = R.layout.onboarding_get_started_dark
}
