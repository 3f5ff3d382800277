/*
 * Account step of the onboarding pager: it supplies light and dark layouts, exposes the shared
 * OnboardingScreenModel as its page view model, and turns that model's next and previous events
 * into coordinator calls. The base class reads the page, binds it and inflates the view. Only
 * after that are the observers registered, so they are tied to the view's lifecycle and not the
 * fragment's.
 */
package app.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arenaflowers.arenaflowers.R
import app.onboarding.navigation.OnboardingCoordinator
import app.onboarding.viewmodel.OnboardingPageViewModel
import app.onboarding.viewmodel.OnboardingScreenModel
import util.ContextHelper
import common.getViewModel
import domain.OnboardingPage
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class AccountOnboardingFragment : OnboardingPageFragment<OnboardingPage.Account>() {

    companion object {

        /**
         * The page index is kept in the arguments so it survives recreation and the base class can
         * look the page up when the view is built.
         */
        fun newInstance(pageIndex: Int): AccountOnboardingFragment {
            val fragment = AccountOnboardingFragment()
            fragment.arguments = OnboardingPageFragment.createArguments(pageIndex)
            return fragment
        }
    }

    /**
     * Resolved on first use through requireContext(), so it is only touched once the fragment is
     * attached, which is true by the time the base class asks for it during onCreateView.
     */
    private val accountViewModel: OnboardingScreenModel by lazy { requireContext().getViewModel<OnboardingScreenModel>() }

    /**
     * Delegates to the same screen model instance, seen through the page view model type that the
     * base class binds.
     */
    private val viewModel: OnboardingPageViewModel<OnboardingPage.Account> by lazy { accountViewModel }

    /**
     * Injected lazily with the activity found from the context as its parameter, so it is not
     * resolved until the first event arrives.
     */
    private val coordinatorLazy: OnboardingCoordinator by inject {
        parametersOf(ContextHelper.findActivity(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model must already be bound before observing, because the base call is what
        // hands the page to the model.
        val view =  super.onCreateView(inflater, container, savedInstanceState)
        observeViewModel()
        return view
    }
    override fun getLightLayoutRes(): Int = R.layout.onboarding_account_light

    override fun getPageViewModel(): OnboardingPageViewModel<OnboardingPage.Account> = viewModel

    override fun getDarkLayoutRes(): Int = R.layout.onboarding_account_dark

    protected fun requireViewModel(): OnboardingScreenModel {
        return accountViewModel
    }

    private val coordinator: OnboardingCoordinator
        get() = coordinatorLazy
    private fun observeViewModel() {
        // Handlers are keyed to the fragment's view, so each new view replaces the last one's.
        requireViewModel().nextEvent.observe(viewLifecycleOwner) {
            // On a next event the coordinator is asked, in this order, to show the page, show the
            // next one and navigate forward, each time with the fragment's current activity.
            coordinator.showPage(activity)
            coordinator.showNext(activity)
            coordinator.navigateNext(activity)
        }
        requireViewModel().previousEvent.observe(viewLifecycleOwner) {
            coordinator.showPage(activity)
            coordinator.navigatePrevious(activity)
            coordinator.navigateNext(activity)
        }
    }
}
