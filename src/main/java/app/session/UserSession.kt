/*
 * Models a signed-in user as a closed hierarchy in which every variant carries userId. Both Token
 * variants also implement TokenHolder, so code that reads tokens can handle either one without
 * branching on the session kind.
 */
package app.session

sealed class UserSession(open val userId: String) {

    /**
     * Sessions without a username, identified either by id alone or by id plus tokens.
     */
    sealed class AuthSession(override val userId: String) : UserSession(userId) {

        data class Id(override val userId: String) : AuthSession(userId)

        data class Token(
            override val userId: String,
            override val accessToken: String,
            override val refreshToken: String
        ) : AuthSession(userId), TokenHolder
    }

    /**
     * Sessions that also carry a username, paired with either an encrypted password or tokens.
     */
    sealed class NamedSession(
        override val userId: String,
        open val username: String
    ) : UserSession(userId) {

        data class Credentials(
            override val userId: String,
            override val username: String,
            val encryptedPassword: String
        ) : NamedSession(userId, username)

        data class Token(
            override val userId: String,
            override val username: String,
            override val accessToken: String,
            override val refreshToken: String
        ) : NamedSession(userId, username), TokenHolder
    }
}
