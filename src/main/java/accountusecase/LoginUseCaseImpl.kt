/*
 * Posts the typed credentials to the account API and turns the reply into a token session. The
 * country config and stored user id are read as soon as execute is called; the reply's profile and
 * tokens then build a session that is saved before it is emitted. Errors never reach subscribers
 * as errors; they become a LoginError. The work runs on the IO scheduler, and results arrive on
 * the main thread.
 */
package accountusecase

import accountmodel.LoginCredentials
import accountmodel.LoginError
import app.session.UserSession
import cart.SessionStore
import com.obvador.app.platform.data.network.api.account.apis.AccountApi
import com.obvador.app.platform.data.network.api.account.models.NetworkLoginRequest
import country.GetCurrentCountryConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mapper.ErrorMapper
import result.Failure
import result.Result

/**
 * Logs in on the shop's server as this device's user; the server's profile and tokens become the
 * named session kept for the current country config. A refused login carries the server's
 * message.
 */
class LoginUseCaseImpl(
    private val accountApi: AccountApi,
    private val sessionStore: SessionStore,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
    private val errorMapper: ErrorMapper<Failure, Throwable>,
) : LoginUseCase {

    override fun execute(credentials: LoginCredentials): Observable<Result<UserSession, LoginError>> {
        val countryConfig = getCurrentCountryConfig()
        // The new session keeps the user id already stored for this country, so logging in doesn't
        // change it.
        val userId = sessionStore.get(countryConfig).userId
        return accountApi.postLogin(countryConfig.appId, userId, NetworkLoginRequest(credentials.email, credentials.password))
            .map<Result<UserSession, LoginError>> { profile ->
                val session = UserSession.NamedSession.Token(
                    userId, profile.username ?: credentials.email, profile.accessToken.orEmpty(), profile.refreshToken.orEmpty(),
                )
                // Saving before emitting means anything reading the store on Success already sees
                // the new session.
                sessionStore.save(session, countryConfig)
                Result.Success(session)
            }
            .onErrorReturn { Result.Error(LoginError((errorMapper(it) as? Failure.ServerMessage)?.message)) }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
