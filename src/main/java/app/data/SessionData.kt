package app.data

import cookie.Cookie

/**
 * The web session a multipass opens for the signed-in user: the base URL the app's web pages load
 * from and the cookies they need.
 */
data class SessionData(
    val appBaseUrl: String,
    val cookies: List<Cookie>
)
