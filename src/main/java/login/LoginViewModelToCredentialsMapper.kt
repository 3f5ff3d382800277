/*
 * Reads the email and password LiveData at call time, capturing what the form holds at that
 * moment.
 */
package login

import accountmodel.LoginCredentials
import mapper.ErrorMapper

/** The credentials the login form holds (empty where a field is). */
class LoginViewModelToCredentialsMapper : ErrorMapper<LoginCredentials, LoginViewModel> {
    override fun map(origin: LoginViewModel) = LoginCredentials(origin.email().value.orEmpty(), origin.password().value.orEmpty())
}
