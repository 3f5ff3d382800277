/*
 * Registers three singles, each an anonymous object that overrides nothing and relies on its
 * interface's default members. Every consumer of SessionManager, UserRepository or UserPreferences
 * shares that one instance.
 */
package app.modules.session

import org.koin.core.module.Module
import org.koin.dsl.module
import session.SessionManager
import user.UserPreferences
import user.UserRepository

/** The session area: the user's session, data and preferences. */
object SessionModule {
    private val sessionModule: Module = module {
        single<SessionManager> { object : SessionManager {} }
        single<UserRepository> { object : UserRepository {} }
        single<UserPreferences> { object : UserPreferences {} }
    }

    fun getModule(): Module = sessionModule
}
