/*
 * Supplies the onboarding pager's page view models under local type aliases, and each binds to a
 * page without reading it. The account page's model exposes next and back presses as events the
 * screen observes. The get-started model ends the onboarding through the shared
 * OnboardingViewModel, while the default model holds the view model and the tracker.
 */
package onboarding.screen

import androidx.lifecycle.LiveData
import app.onboarding.viewmodel.ItemViewModel
import app.onboarding.viewmodel.OnboardingActions
import app.onboarding.viewmodel.OnboardingScreenModel
import domain.OnboardingPage
import livedata.SingleLiveEvent
import onboarding.OnboardingViewModel
import onboardingtracking.OnboardingTracker

/** The onboarding pages' view models, each over the onboarding of the hosting screen. */
typealias OnboardingRouter = OnboardingScreenModel
typealias OnboardingState = ItemViewModel
typealias OnboardingController = OnboardingActions

/** The account page: its next and back buttons ask for the page after or before it. */
class OnboardingRouterImpl(private val viewModel: OnboardingViewModel) : OnboardingRouter {
    /**
     * Private and mutable, exposed below only as read-only LiveData, so only next and previous can
     * emit.
     */
    private val nextRequests = SingleLiveEvent<Unit>()
    private val previousRequests = SingleLiveEvent<Unit>()
    override val nextEvent: LiveData<Unit> = nextRequests
    override val previousEvent: LiveData<Unit> = previousRequests

    /**
     * The page is ignored; these models keep no per-page state.
     */
    override fun bindPage(page: OnboardingPage) = Unit

    fun next() {
        nextRequests.value = Unit
    }

    fun previous() {
        previousRequests.value = Unit
    }
}

/** The default pages. */
class OnboardingStateImpl(private val viewModel: OnboardingViewModel, private val tracker: OnboardingTracker) : OnboardingState {
    override fun bindPage(page: OnboardingPage) = Unit
}

/** The get-started page: its button ends the onboarding. */
class OnboardingControllerImpl(private val viewModel: OnboardingViewModel) : OnboardingController {
    override fun bindPage(page: OnboardingPage) = Unit

    /**
     * Delegates straight to the view model's onLinksDismissed.
     */
    fun getStarted() = viewModel.onLinksDismissed()
}
