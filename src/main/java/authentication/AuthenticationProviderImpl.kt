/*
 * Builds a new Authentication on every get by calling the country config and user use cases;
 * nothing is cached between calls.
 */
package authentication

import auth.Authentication
import country.GetCurrentCountryConfig
import user.GetUser

/**
 * Gives the authentication current at the time of the call: the country config the app runs with
 * and the user's session stored for it.
 */
class AuthenticationProviderImpl(
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
    private val getUser: GetUser
) : AuthenticationProvider {

    override fun get(): Authentication = Authentication(getCurrentCountryConfig(), getUser())
}
