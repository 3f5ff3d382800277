/*
 * Each session is stored as five string entries under one key in private shared preferences. save
 * writes the entries, then announces the key. observe emits the current session at once and reads
 * it again after every save for the same key. get picks the session kind from which entries exist.
 */
package session.storage

import android.content.Context
import app.session.TokenHolder
import app.session.UserSession
import cart.SessionStore
import config.CountryConfig
import core.settings.coreSettingsFactory
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.UUID

/**
 * Keeps the user's session on the device, under the key of the country config's app identifier
 * (or one key for the whole app, as the core settings' user scope says). With no session stored
 * yet, the user is anonymous: a new id session is made and kept.
 */
class UserSessionStore(context: Context) : SessionStore {

    private val preferences = context.getSharedPreferences("user_sessions", Context.MODE_PRIVATE)

    /** The keys of the sessions saved since this store was made. */
    private val savedKeys = PublishSubject.create<String>()

    private fun keyOf(countryConfig: CountryConfig): String =
        AppUserSession.resolveAppIdentifier(countryConfig.appIdentifier, coreSettingsFactory().userScope)

    override fun save(userSession: UserSession, countryConfig: CountryConfig) {
        val key = keyOf(countryConfig)
        // The key is emitted after the write, and apply updates the in-memory preferences at once,
        // so observers reading again in map see the new session.
        write(userSession, key)
        savedKeys.onNext(key)
    }

    private fun write(userSession: UserSession, key: String) {
        // Putting null removes an entry, so saving a plainer session clears the fields an older
        // one had. For example, an Id session drops a stored username and tokens.
        preferences.edit()
            .putString("$key.userId", userSession.userId)
            .putString("$key.username", (userSession as? UserSession.NamedSession)?.username)
            .putString("$key.encryptedPassword", (userSession as? UserSession.NamedSession.Credentials)?.encryptedPassword)
            .putString("$key.accessToken", (userSession as? TokenHolder)?.accessToken)
            .putString("$key.refreshToken", (userSession as? TokenHolder)?.refreshToken)
            .apply()
    }

    override fun observe(countryConfig: CountryConfig): Observable<UserSession> {
        val key = keyOf(countryConfig)
        // startWith gives a new subscriber the current session at once. The PublishSubject does
        // not replay saves made before subscribing, but that first read covers them.
        return savedKeys.filter { it == key }.startWith(key).map { get(countryConfig) }
    }

    override fun get(countryConfig: CountryConfig): UserSession {
        val key = keyOf(countryConfig)
        val userId = preferences.getString("$key.userId", null)
            ?: return UserSession.AuthSession.Id(UUID.randomUUID().toString()).also { write(it, key) }
        val username = preferences.getString("$key.username", null)
        val encryptedPassword = preferences.getString("$key.encryptedPassword", null)
        val accessToken = preferences.getString("$key.accessToken", null)
        val refreshToken = preferences.getString("$key.refreshToken", null).orEmpty()
        // Username and access token choose the kind. Neither gives an Id session, a token alone a
        // token auth session, a username alone credentials (with an empty password if none is
        // stored), and both a named token session. A missing refresh token reads as empty.
        return if (username == null) {
            if (accessToken == null) UserSession.AuthSession.Id(userId)
            else UserSession.AuthSession.Token(userId, accessToken, refreshToken)
        } else {
            if (accessToken == null) UserSession.NamedSession.Credentials(userId, username, encryptedPassword.orEmpty())
            else UserSession.NamedSession.Token(userId, username, accessToken, refreshToken)
        }
    }
}
