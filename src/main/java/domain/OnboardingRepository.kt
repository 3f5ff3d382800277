/*
 * Contract that exposes the onboarding steps as an Observable of ErrorResult values.
 */
package domain

import app.model.ErrorResult
import io.reactivex.Observable
import model.OnboardingStep

/**
 * The onboarding's steps, or the error to load them.
 */
interface OnboardingRepository {

    fun observeSteps(): Observable<ErrorResult<List<OnboardingStep>>>
}
