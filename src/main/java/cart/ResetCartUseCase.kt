/*
 * Single-method contract; implementations decide what clearing the cart involves.
 */
package cart

/**
 * Resets the cart's item count once the web checkout completes an order (the cart's lines became
 * the order).
 */
interface ResetCartUseCase {
    fun reset()
}
