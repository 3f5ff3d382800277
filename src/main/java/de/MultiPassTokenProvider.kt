/*
 * Single-method contract, usable as a lambda, that turns a URL into a Single of a web checkout or
 * a failure.
 */
package de

import checkout.WebCheckout
import io.reactivex.Single
import result.Failure
import result.Result

/**
 * Hands the signed-in customer's cart to the web checkout for the page at a URL: the token
 * response names the checkout page's URL and the cart's items (of.WebPaymentViewModel).
 */
fun interface MultiPassTokenProvider {
    operator fun invoke(url: String): Single<Result<WebCheckout, Failure>>
}
