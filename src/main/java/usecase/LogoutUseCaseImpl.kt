/*
 * Replaces the current country's session with a new one when subscribed.
 */
package usecase

import app.session.UserSession
import cart.SessionStore
import country.GetCurrentCountryConfig
import io.reactivex.Completable
import java.util.UUID

/**
 * Signs the user out on this device: the session kept for the current country config becomes a
 * new anonymous one, so the user's id, name, password and tokens are gone.
 */
class LogoutUseCaseImpl(
    private val sessionStore: SessionStore,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
) : LogoutUseCase {

    override fun invoke(): Completable = Completable.fromAction {
        // Each subscription saves a new random UUID session id. The country config is read at that
        // moment, not when the use case is built.
        sessionStore.save(UserSession.AuthSession.Id(UUID.randomUUID().toString()), getCurrentCountryConfig())
    }
}
