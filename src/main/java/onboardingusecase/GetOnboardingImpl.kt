/*
 * Fetches the onboarding pages of the current country's app and turns each into a typed slide by
 * its position and background brightness. get runs the request on the IO scheduler and delivers on
 * the main thread. Any error becomes Failure.Unavailable, so the stream ends with a value instead
 * of an error.
 */
package onboardingusecase

import android.graphics.Color
import com.obvador.app.platform.data.network.api.onboarding.apis.OnboardingApi
import com.obvador.app.platform.data.network.api.onboarding.models.NetworkOnboarding
import country.GetCurrentCountryConfig
import domain.OnboardingPage
import domain.PageKind
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import onboardingmodel.OnboardingSlides
import result.Failure
import result.Result

/**
 * The onboarding of the current country's app from the server, in its order: the last page is the
 * get-started page, the one before it the account page; a dark background takes a page's dark layout.
 * The result comes on the main thread, where the onboarding's view model posts its events.
 */
class GetOnboardingImpl(
    private val onboardingApi: OnboardingApi,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : GetOnboarding {

    /**
     * Each page's distance from the end picks its kind. For three pages, indexes 0, 1, 2 give
     * fromLast 2, 1, 0, so Default, Account, GetStarted; a single page is only GetStarted.
     */
    override fun get(): Observable<Result<OnboardingSlides, Failure>> =
        onboardingApi.getOnboardings(getCurrentCountryConfig().appId)
            .map<Result<OnboardingSlides, Failure>> { pages ->
                Result.Success(OnboardingSlides(pages.mapIndexed { index, page -> toSlide(page, pages.size - 1 - index) }))
            }
            .onErrorReturn { Result.Error(Failure.Unavailable) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()

    private fun toSlide(page: NetworkOnboarding, fromLast: Int): OnboardingPage {
        val kind = if (isDark(page.backgroundColor)) PageKind.Dark else PageKind.Light
        return when (fromLast) {
            0 -> OnboardingPage.GetStarted(kind)
            1 -> OnboardingPage.Account(kind)
            else -> OnboardingPage.Default(kind)
        }
    }

    /**
     * A null or unparseable color counts as light, since runCatching absorbs parseColor's
     * exception. Luminance below 0.5 is dark, so black (0) is dark and white (1) is light.
     */
    private fun isDark(color: String?): Boolean =
        color?.let { runCatching { Color.luminance(Color.parseColor(it)) < 0.5f }.getOrNull() } ?: false
}
