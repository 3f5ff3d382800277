/*
 * Three stateless checkout states: success, loading and idle.
 */
package app.outcome

sealed class CheckoutOutcome {
    object Success: CheckoutOutcome()
    object Loading: CheckoutOutcome()
    object Idle: CheckoutOutcome()
}
