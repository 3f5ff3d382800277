/*
 * Fetches the account details for the current country's app and session user and turns them into a
 * Profile, or into a mapped Failure, delivered on the main thread.
 */
package profileusecase

import cart.SessionStore
import com.obvador.app.platform.data.network.api.account.apis.AccountApi
import country.GetCurrentCountryConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mapper.ErrorMapper
import profile.Profile
import result.Failure
import result.Result

/** The signed-in user's profile from the shop's server (`account/details`). */
class GetProfileImpl(
    private val accountApi: AccountApi,
    private val sessionStore: SessionStore,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
    private val errorMapper: ErrorMapper<Failure, Throwable>,
) : GetProfile {

    override fun get(): Observable<Result<Profile, Failure>> {
        // The country config and session are read when get is called, not when the stream is
        // subscribed.
        val countryConfig = getCurrentCountryConfig()
        // The explicit Result type on map lets onErrorReturn emit an Error into the same stream;
        // the server's promotion flag becomes marketingConsent.
        return accountApi.getDetails(countryConfig.appId, sessionStore.get(countryConfig).userId)
            .map<Result<Profile, Failure>> { Result.Success(Profile(it.firstName, it.lastName, it.isPromotion, it.email, it.phone)) }
            .onErrorReturn { Result.Error(errorMapper(it)) }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
