/*
 * Implements reset by clearing the injected CartStore and nothing else.
 */
package cart

import cartstore.CartStore

/**
 * Empties the cart the app holds once the web checkout has turned its lines into an order.
 */
class ResetCartUseCaseImpl(private val cartStore: CartStore) : ResetCartUseCase {
    override fun reset() = cartStore.clear()
}
