/*
 * Declares the onboarding source; its failures arrive as Result values in the stream.
 */
package onboardingusecase

import io.reactivex.Observable
import onboardingmodel.OnboardingSlides
import result.Failure
import result.Result

/**
 * Loads the onboarding slides, or the Failure to load them.
 */
interface GetOnboarding {
    fun get(): Observable<Result<OnboardingSlides, Failure>>
}
