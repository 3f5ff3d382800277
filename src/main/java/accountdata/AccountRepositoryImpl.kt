/*
 * Wraps the account API's multipass call in the app's result type, so callers get a Single that
 * always succeeds with either the token or a failure. The API's stream is bridged through a
 * Flowable publisher into the RxJava 2 Single callers subscribe to.
 */
package accountdata

import com.obvador.app.client.data.account.models.MultiPassTokenRequest
import com.obvador.app.client.data.account.models.NetworkMultiPass
import com.obvador.app.client.data.account.network.api.AfAccountContentApi
import io.reactivex.Single
import result.Failure
import result.Result
import session.SessionProvider
import java.net.SocketTimeoutException

/**
 * The account data over [api]. The API answers with RxJava 3 singles; they are read here as the
 * RxJava 2 singles the app works with.
 */
class AccountRepositoryImpl(
    private val api: AfAccountContentApi,
    private val sessionProvider: SessionProvider
) : AccountRepository {

    /**
     * Any error becomes Result.Error instead of an error signal: a SocketTimeoutException gives
     * Failure.Timeout and every other throwable gives Failure.Unavailable.
     */
    override fun getMultiPassToken(
        headers: Map<String, String>,
        request: MultiPassTokenRequest
    ): Single<Result<NetworkMultiPass, Failure>> =
        Single.fromPublisher(api.multiPassToken(headers, request).toFlowable())
            .map<Result<NetworkMultiPass, Failure>> { Result.Success(it) }
            .onErrorReturn { Result.Error(if (it is SocketTimeoutException) Failure.Timeout else Failure.Unavailable) }
}
