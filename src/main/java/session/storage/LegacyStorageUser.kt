/*
 * Holds a user record with optional name, encrypted password and access token.
 */
package session.storage

internal data class LegacyStorageUser(
    val poqUserId: String,
    val userName: String?,
    val encryptedPassword: String?,
    val accessToken: String?
)
