package usecase

import app.session.UserSession
import cart.SessionStore
import config.CountryConfig
import io.reactivex.Completable
import repository.CountryConfigRepositoryImpl
import java.util.UUID

/**
 * Changes the country the app runs with: the user is signed out of the current and the new
 * country's sessions (a new anonymous one each), and the country is stored for the next start.
 */
class LogoutAndProcessChangeCountryUseCaseImpl(
    private val sessionStore: SessionStore,
    private val countryConfigRepository: CountryConfigRepositoryImpl,
) : LogoutAndProcessChangeCountryUseCase {

    override fun execute(countryConfig: CountryConfig): Completable = Completable.fromAction {
        sessionStore.save(UserSession.AuthSession.Id(UUID.randomUUID().toString()), countryConfigRepository.getCurrentCountryConfig())
        sessionStore.save(UserSession.AuthSession.Id(UUID.randomUUID().toString()), countryConfig)
        countryConfigRepository.setCurrentCountryConfig(countryConfig)
    }
}
