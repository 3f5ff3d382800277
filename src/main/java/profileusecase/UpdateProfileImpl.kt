/*
 * Copies a Profile into an update request and posts it for the current country's app and session
 * user. The outcome arrives on the main thread as a Unit success or a mapped Failure.
 */
package profileusecase

import cart.SessionStore
import com.obvador.app.platform.data.network.api.account.apis.AccountApi
import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest
import country.GetCurrentCountryConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mapper.ErrorMapper
import profile.Profile
import result.Failure
import result.Result

/** Saves the signed-in user's profile on the shop's server (`account/update`). */
class UpdateProfileImpl(
    private val accountApi: AccountApi,
    private val sessionStore: SessionStore,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
    private val errorMapper: ErrorMapper<Failure, Throwable>,
) : UpdateProfile {

    override fun update(profile: Profile): Observable<Result<Unit, Failure>> {
        // Country config and session user are read when update is called, before any subscription.
        val countryConfig = getCurrentCountryConfig()
        val request = NetworkUpdateProfileRequest().apply {
            firstName = profile.firstName
            lastName = profile.lastName
            email = profile.email
            phone = profile.phone
            // marketingConsent goes out as the server's promotion flag.
            isPromotion = profile.marketingConsent
        }
        // The response body is discarded because only completion matters; any error becomes an
        // Error result.
        return accountApi.postUpdate(countryConfig.appId, sessionStore.get(countryConfig).userId, request)
            .map<Result<Unit, Failure>> { Result.Success(Unit) }
            .onErrorReturn { Result.Error(errorMapper(it)) }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
