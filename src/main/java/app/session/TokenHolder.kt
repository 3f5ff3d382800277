/*
 * Contract for sessions that expose an access token and a refresh token.
 */
package app.session

interface TokenHolder {
    val accessToken: String
    val refreshToken: String
}
