/*
 * Connects the session store to the account content API: each session the store emits triggers one
 * request with that session's user id.
 */
package usecase

import app.accountcontent.AccountContent
import app.rx.subscribeOnIOAndObserveOnMain
import cart.SessionStore
import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import country.GetCurrentCountryConfig
import io.reactivex.Observable
import mapper.ErrorMapper
import outcome.Outcome
import result.Failure
import result.Result

/**
 * Loads the account content for the session of the current country config, and again each time
 * that session changes (a login or logout): Loading, then the mapped entries or the failure.
 */
class ObserveAccountContentImpl(
    private val api: AccountContentApi,
    private val sessionStore: SessionStore,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
    private val accountContentListMapper: ErrorMapper<List<AccountContent>, NetworkAccountContentWrapper?>,
    private val errorMapper: ErrorMapper<Failure, Throwable>,
) : ObserveAccountContent {

    override fun invoke(): Observable<Outcome<Result<List<AccountContent>, Failure>>> {
        // Read once per invoke, so the stream stays tied to this country even if the current
        // country changes later.
        val countryConfig = getCurrentCountryConfig()
        // switchMap drops a previous session's pending response when a new session arrives.
        // onErrorReturn keeps request failures from ending the stream, and each new session starts
        // again with Loading. Work is subscribed on IO and observed on the main thread.
        return sessionStore.observe(countryConfig).switchMap { session ->
            api.getAccountContent(countryConfig.appId, session.userId)
                .map<Result<List<AccountContent>, Failure>> { Result.Success(accountContentListMapper(it)) }
                .onErrorReturn { Result.Error(errorMapper(it)) }
                .toObservable()
                .map<Outcome<Result<List<AccountContent>, Failure>>> { Outcome.Ready(it) }
                .startWith(Outcome.Loading)
        }.compose(subscribeOnIOAndObserveOnMain())
    }
}
