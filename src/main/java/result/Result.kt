/*
 * Two-case result: Success fixes the failure type to Nothing and Error fixes the value type, so
 * either fits any Result.
 */
package result

/**
 * The outcome of an operation: either a value ([Success]) or a failure ([Error]).
 */
sealed class Result<out V, out F> {

    data class Success<out V>(val value: V) : Result<V, Nothing>()

    data class Error<out F>(val value: F) : Result<Nothing, F>()
}
