/*
 * Injectable use case that passes the repository's step stream through unchanged, so subscribers
 * receive its ErrorResult-wrapped step lists directly.
 */
package app.onboarding.usecase

import javax.inject.Inject
import app.model.ErrorResult
import model.OnboardingStep
import io.reactivex.Observable
import domain.OnboardingRepository

internal class OnboardingUseCase
@Inject
constructor(
  private val onboardingRepository: OnboardingRepository
) {

  fun observeSteps(): Observable<ErrorResult<List<OnboardingStep>>> {
    return onboardingRepository.observeSteps()
  }
}
