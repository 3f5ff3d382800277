/*
 * Holds one stored user session with optional credentials, token and sealed payload.
 */
package session.storage

import core.settings.UserScope

internal class AppUserSession(
    val poqUserId: String,
    val appIdentifier: String,
    val sessionKey: String?,
    val userName: String?,
    val encryptedPassword: String?,
    val encryptionKey: ByteArray?,
    val accessToken: String?,
    val sealedPayload: ByteArray?
) {
    companion object {
        fun resolveAppIdentifier(appIdentifier: String, userScope: UserScope): String {
            return when (userScope) {
                UserScope.ONE_USER_PER_APP_IDENTIFIER -> appIdentifier
                // Every app identifier maps to the same fixed key here, so only one user is kept
                // for the whole app.
                UserScope.ONE_USER_PER_APP -> "unique"
            }
        }
    }
}
