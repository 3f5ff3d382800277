/*
 * Resolves the current user's session from the session store, keyed by the country config that is
 * current at the time of the call. get and execute are aliases of invoke.
 */
package user

import app.session.UserSession
import cart.SessionStore
import country.GetCurrentCountryConfig
import session.SessionProvider

/**
 * Gives the session of the current user: the one stored for the country config the app runs with.
 */
class GetUser(
    private val sessionStore: SessionStore,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : SessionProvider {

    /**
     * The country config is read on every call, so after a country change the same instance
     * returns that country's session.
     */
    operator fun invoke(): UserSession = sessionStore.get(getCurrentCountryConfig())

    fun get(): UserSession = invoke()

    fun execute(): UserSession = invoke()
}
