/*
 * Default content page of the onboarding pager, which supplies its light and dark layouts and the
 * shared ItemViewModel. The base class then binds the page at this fragment's index to that model.
 */
package app.onboarding.view

import com.arenaflowers.arenaflowers.R
import app.onboarding.viewmodel.ItemViewModel
import app.onboarding.viewmodel.OnboardingPageViewModel
import common.getViewModel
import domain.OnboardingPage

open class DefaultOnboardingFragment : OnboardingPageFragment<OnboardingPage.Default>() {

    companion object {

        fun newInstance(pageIndex: Int): DefaultOnboardingFragment {
            val fragment = DefaultOnboardingFragment()
            fragment.arguments = OnboardingPageFragment.createArguments(pageIndex)
            return fragment
        }
    }

    /**
     * Looked up from the context the first time the base class calls getPageViewModel, so it needs
     * an attached fragment.
     */
    private val viewModel: ItemViewModel by lazy { requireContext().getViewModel<ItemViewModel>() }

    override fun getLightLayoutRes(): Int = R.layout.onboarding_default_light

    override fun getPageViewModel(): OnboardingPageViewModel<OnboardingPage.Default> = viewModel

    override fun getDarkLayoutRes(): Int = R.layout.onboarding_default_dark
}
