/*
 * Converts one server cookie into the app's Cookie, turning a null name or value into an empty
 * string.
 */
package cookie

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import mapper.ErrorMapper

/**
 * Maps a cookie the server sends to the app's cookie: its name and value (absent ones read as
 * empty).
 */
class NetworkToDomainCookieMapper : ErrorMapper<Cookie, NetworkCookie> {

    override fun map(origin: NetworkCookie): Cookie =
        Cookie(name = origin.name.orEmpty(), value = origin.value.orEmpty())
}
