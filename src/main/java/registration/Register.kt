/*
 * Builds a registration request from the credentials and profile, then posts it for the current
 * country's app and device user. On success it stores and returns a token session; errors become
 * mapped Failures on the main thread.
 */
package registration

import app.session.UserSession
import cart.SessionStore
import com.obvador.app.platform.data.network.api.account.apis.AccountApi
import com.obvador.app.platform.data.network.api.account.models.NetworkCreateProfileRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import country.GetCurrentCountryConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mapper.ErrorMapper
import result.Failure
import result.Result
import usermodel.CredentialsModel
import usermodel.ProfileModel

/**
 * Registers a new account on the shop's server as this device's user (`account/register`); the
 * new user is signed in, kept as the named session of the current country config. A refused
 * registration carries the server's message.
 */
class Register(
    private val accountApi: AccountApi,
    private val sessionStore: SessionStore,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
    private val errorMapper: ErrorMapper<Failure, Throwable>,
) {

    operator fun invoke(credentials: CredentialsModel, profile: ProfileModel): Observable<Result<UserSession, Failure>> {
        val countryConfig = getCurrentCountryConfig()
        // The device's existing user id is read first and reused for the new named session.
        val userId = sessionStore.get(countryConfig).userId
        val request = NetworkCreateProfileRequest().apply {
            this.credentials = NetworkCredentials(credentials.email, credentials.password, null)
            this.profile = NetworkProfile().apply { firstName = profile.firstName; lastName = profile.lastName; email = profile.email }
            // The promotion choice goes on the request itself, not inside its profile.
            isPromotion = profile.promotion
        }
        // Without a returned username the email stands in, and missing tokens become empty
        // strings.
        return accountApi.postRegister(countryConfig.appId, userId, request)
            .map<Result<UserSession, Failure>> { created ->
                val session = UserSession.NamedSession.Token(userId, created.username ?: credentials.email, created.accessToken.orEmpty(), created.refreshToken.orEmpty())
                // The save runs inside map, so it happens on the IO scheduler and only after a
                // successful response; each new subscription registers again.
                sessionStore.save(session, countryConfig)
                Result.Success(session)
            }
            .onErrorReturn { Result.Error(errorMapper(it)) }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
