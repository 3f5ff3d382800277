package result

/**
 * The outcome of an operation: either a value ([AddToCartSuccess]) or a failure ([AddToCartFailure]).
 */
sealed class Result<out V, out F> {

    data class AddToCartSuccess<out V>(val value: V) : Result<V, Nothing>()

    data class AddToCartFailure<out F>(val value: F) : Result<Nothing, F>()
}
