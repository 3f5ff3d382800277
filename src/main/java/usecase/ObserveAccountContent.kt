/*
 * Declares the stream of account screen content.
 */
package usecase

import app.accountcontent.AccountContent
import io.reactivex.Observable
import outcome.Outcome
import result.Failure
import result.Result

/**
 * Observes the account screen's content: Loading while it loads, then the entries or the failure.
 */
interface ObserveAccountContent {

    /**
     * Outcome wraps Result, so a load error can arrive as a value instead of ending the stream.
     */
    operator fun invoke(): Observable<Outcome<Result<List<AccountContent>, Failure>>>
}
