/*
 * Starts onboarding by storing the first-launch flag, tracking the start and loading the slides. A
 * successful load publishes the slides. A failed load goes to openLinks, as does dismissing the
 * links, which is tracked first. openLinks shows the stored link source in the links view model,
 * or fires the go-home event when no source is set. setLinkSource must be called before those
 * paths run for its value to be used.
 */
package onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import onboardingtracking.OnboardingTracker
import onboardingusecase.GetOnboarding
import domain.OnboardingPage as OnboardingSlide
import onboardingmodel.OnboardingSlides
import links.LinksViewModel
import firstlaunch.StoreIsFirstTimeLaunch
import livedata.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import base.BaseViewModel
import result.Failure
import result.Result

@SuppressWarnings("KDocMissingDocumentation")
class OnboardingViewModelImpl(
    private val getOnboarding: GetOnboarding,
    private val storeIsFirstTimeLaunchUseCase: StoreIsFirstTimeLaunch,
    private val onboardingTracker: OnboardingTracker,
    private val linksViewModel: LinksViewModel
) : BaseViewModel(), OnboardingViewModel {

    private var linkSource: Result<String, Failure>? = null
    private val slides = MutableLiveData<List<OnboardingSlide>>()
    private val navigateEvent = SingleLiveEvent<Unit>()

    override fun getSlides(): LiveData<List<OnboardingSlide>> = slides

    override fun navigateToHome(): LiveData<Unit> = navigateEvent

    override fun getLinksViewModel(): LinksViewModel = linksViewModel

    override fun setLinkSource(linkSource: Result<String, Failure>?) {
        this.linkSource = linkSource
    }

    override fun start() {
        // The flag is stored and the start tracked before loading, so both happen even when
        // loading the slides fails.
        storeIsFirstTimeLaunchUseCase.store()
        onboardingTracker.trackStart()
        getOnboarding
            .get()
            .subscribe {
                handleResult(it)
            }
            .addTo(disposables)
    }

    override fun onLinksDismissed() {
        onboardingTracker.trackLinksDismissed()
        openLinks()
    }

    private fun handleResult(result: Result<OnboardingSlides, Failure>) {
        when (result) {
            is Result.Success -> {
                // postValue hands the slides to LiveData without requiring this callback to run on
                // the main thread.
                slides.postValue(result.value.slides)
            }
            is Result.Error -> {
                // ignore onboarding error and open links if a link source is set
                openLinks()
            }
        }
    }

    private fun openLinks() {
        // The stored Result is passed as it is, whether Success or Error; a null source skips
        // display and falls through to the navigation event.
        linkSource?.let {
            linksViewModel.display(it)
        }
        ?: run {
            navigateEvent.value = Unit
        }
    }
}
