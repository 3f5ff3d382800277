/*
 * Produces header maps that keep insertion order. create adds the user id and, where present, the
 * token; headers gives only the country pair, for requests made without a user.
 */
package headers

import app.session.TokenHolder
import app.session.UserSession

/**
 * Builds the headers an authenticated request to the shop's server carries: the country's id and
 * code, the user's id and, for a session holding tokens, its access token.
 */
class AuthenticationHeadersFactory {

    fun create(countryId: String, countryCode: String, user: UserSession): Map<String, String> {
        val headers = linkedMapOf(
            COUNTRY_ID to countryId,
            COUNTRY_CODE to countryCode,
            USER_ID to user.userId
        )
        // Only sessions that are also TokenHolders get Authorization, so a token abc gives "Bearer
        // abc". Other sessions send just their user id.
        if (user is TokenHolder) {
            headers[AUTHORIZATION] = "Bearer ${user.accessToken}"
        }
        return headers
    }

    fun headers(countryId: String, countryCode: String): Map<String, String> =
        linkedMapOf(COUNTRY_ID to countryId, COUNTRY_CODE to countryCode)

    companion object {
        const val COUNTRY_ID = "X-Country-Id"
        const val COUNTRY_CODE = "X-Country-Code"
        const val USER_ID = "X-User-Id"
        const val AUTHORIZATION = "Authorization"
    }
}
