/*
 * Each call to the provider's get resolves the session store and the current country from the
 * started Koin container afresh. The wishlist therefore sees the session of whichever country is
 * current at that moment.
 */
package session

import app.session.UserSession
import cart.SessionStore
import country.GetCurrentCountryConfig
import javax.inject.Provider
import org.koin.core.context.GlobalContext

/**
 * The current session as the wishlist reads it: a signed-in customer may keep a wishlist.
 */
class WishListSession(private val session: UserSession) {
    fun isRegistered(): Boolean = session is UserSession.NamedSession
}

/** The session held for the current country. */
val wishListSessionProvider = Provider {
    val koin = GlobalContext.get()
    WishListSession(koin.get<SessionStore>().get(koin.get<GetCurrentCountryConfig>()()))
}
