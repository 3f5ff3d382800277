/*
 * Declares a source of the current authentication, read on demand through get.
 */
package authentication

import auth.Authentication

/**
 * Gives the authentication (country config and user session) current at the time of the call.
 */
interface AuthenticationProvider {
    fun get(): Authentication
}
