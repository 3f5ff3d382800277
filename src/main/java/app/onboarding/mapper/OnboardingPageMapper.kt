/*
 * Copies the login view model's current email, password and login result into a LoginFormState,
 * turning a missing email or password into an empty string.
 */
package app.onboarding.mapper

import login.LoginViewModel
import mapper.ErrorMapper
import state.LoginFormState

class OnboardingPageMapper : ErrorMapper<LoginFormState, LoginViewModel> {
    override fun map(origin: LoginViewModel): LoginFormState {
        return LoginFormState(
            email = origin.email().value ?: "",
            password = origin.password().value ?: "",
            loginResult = origin.loginResult().value
        )
    }
}
