package cart

import app.session.UserSession
import config.CountryConfig
import u90.l_2

interface CartStore {

    fun save(userSession: UserSession, countryConfig: CountryConfig)
    /**
     * Session storage is kept per country config, so saving under one config is not visible when
     * reading another.
     */
    fun observe(countryConfig: CountryConfig): l_2<UserSession>
    fun get(countryConfig: CountryConfig): UserSession
}
