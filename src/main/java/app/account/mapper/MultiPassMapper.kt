/*
 * Turns a network multi-pass into session data, using its URI as the app base URL and mapping its
 * cookies through the injected mapper.
 */
package app.account.mapper

import cookie.Cookie
import app.data.SessionData
import mapper.ErrorMapper
import com.obvador.app.client.data.account.models.NetworkMultiPass
import com.obvador.app.platform.data.network.api.models.NetworkCookie

class MultiPassMapper(private val cookiesMapper: ErrorMapper<List<Cookie>, List<NetworkCookie>>) {

    fun mapMultiPass(origin: NetworkMultiPass) = SessionData(appBaseUrl = origin.uri, cookies = cookiesMapper(origin.cookies))

}
