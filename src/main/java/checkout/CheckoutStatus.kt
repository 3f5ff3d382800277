package checkout

/**
 * Where a checkout stands: not started (idle), waiting for the server (loading), or neither (done).
 */
data class CheckoutStatus(
    val isIdle: Boolean,
    val isLoading: Boolean,
)
