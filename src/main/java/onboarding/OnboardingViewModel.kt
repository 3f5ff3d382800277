/*
 * Declares the onboarding contract: streams for slides and going home, a start action, and a link
 * source that decides what happens after onboarding.
 */
package onboarding

import androidx.lifecycle.LiveData
import domain.OnboardingPage as OnboardingSlide
import links.LinksViewModel
import result.Failure
import result.Result

interface OnboardingViewModel {

    fun getSlides(): LiveData<List<OnboardingSlide>>
    fun navigateToHome(): LiveData<Unit>

    fun start()
    fun getLinksViewModel(): LinksViewModel
    fun setLinkSource(linkSource: Result<String, Failure>?)
    fun onLinksDismissed()
}
