/*
 * Web checkout contract: get starts the checkout and create completes it with the placed order.
 * Both report failure inside Result rather than as an error. observe streams page events.
 */
package webcheckoutdata

import auth.Authentication
import checkout.CheckoutResult
import checkout.WebCheckout
import checkout.WebCheckoutEvent
import io.reactivex.Observable
import io.reactivex.Single
import result.Failure
import result.Result

/**
 * Web checkout source: fetches and completes the checkout for the given authentication, and
 * streams the events of the checkout page.
 */
interface ZenvoVoRepository {
    fun get(authentication: Authentication): Single<Result<WebCheckout, Failure>>
    fun create(authentication: Authentication, zenvoVoOrder: CheckoutResult): Single<Result<Unit, Failure>>
    fun observe(): Observable<WebCheckoutEvent>
}
