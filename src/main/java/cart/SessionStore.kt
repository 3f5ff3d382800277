/*
 * Contract for keeping a user session per country config: save writes one, observe streams it, and
 * get reads it at once.
 */
package cart

import app.session.UserSession
import config.CountryConfig
import io.reactivex.Observable

interface SessionStore {

    fun save(userSession: UserSession, countryConfig: CountryConfig)
    /**
     * Session storage is kept per country config, so saving under one config is not visible when
     * reading another.
     */
    fun observe(countryConfig: CountryConfig): Observable<UserSession>
    fun get(countryConfig: CountryConfig): UserSession
}
