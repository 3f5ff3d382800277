/*
 * Models what the web checkout page reports, each as its own event; Completed and Error carry
 * their payload.
 */
package checkout

import result.Failure

/**
 * Events the web checkout page sends while the user goes through it.
 */
sealed class WebCheckoutEvent {
    /** The user leaves the checkout to continue shopping. */
    object Continue : WebCheckoutEvent()

    /**
     * The page reported a failure, which value carries.
     */
    data class Error(val value: Failure) : WebCheckoutEvent()

    /** The page asks to be loaded again. */
    object Retry : WebCheckoutEvent()

    /** The order was placed. */
    data class Completed(val value: CheckoutResult) : WebCheckoutEvent()

    /** The page moved to another step of the checkout. */
    object Navigation : WebCheckoutEvent()
}
