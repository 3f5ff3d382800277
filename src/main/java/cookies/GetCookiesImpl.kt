/*
 * Loads the signed-in user's account details, turns their cookies into app cookies and folds any
 * request error into a Result.Error.
 */
package cookies

import authentication.AuthenticationProvider
import com.obvador.app.platform.data.network.api.account.apis.AccountApi
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import cookie.Cookie
import io.reactivex.Single
import mapper.ErrorMapper
import result.Failure
import result.Result
import java.net.SocketTimeoutException

/**
 * Fetches the signed-in user's cookies: the ones the account details of the user (of the current
 * country's app) carry.
 */
class GetCookiesImpl(
    private val getAuthentication: AuthenticationProvider,
    private val accountApi: AccountApi,
    private val cookiesMapper: ErrorMapper<List<Cookie>, List<NetworkCookie>>
) : GetCookies {

    override fun execute(): Single<Result<List<Cookie>, Failure>> {
        // Read when execute is called, not on subscription, so the ids are the ones current at
        // that moment.
        val authentication = getAuthentication.get()
        // The explicit Result type lets onErrorReturn yield an Error. A null cookie list maps as
        // an empty one. Timeouts become Failure.Timeout, and any other error, mapper errors
        // included, becomes Failure.Unavailable.
        return accountApi.getDetails(authentication.countryConfig.appId, authentication.user.userId)
            .map<Result<List<Cookie>, Failure>> { Result.Success(cookiesMapper(it.cookies.orEmpty())) }
            .onErrorReturn { Result.Error(if (it is SocketTimeoutException) Failure.Timeout else Failure.Unavailable) }
    }
}
