/*
 * Converts the cart API's nullable network cart into the domain cart, filling gaps with defaults.
 * It also wraps that conversion for Result values, so failures pass through untouched.
 */
package network

import cart.Cart
import cart.CartItem
import com.obvador.app.client.domain.cart.model.CartCustomData
import mapper.ErrorMapper
import result.Failure
import result.Result

/**
 * Maps the cart API's cart to the domain [Cart], its custom data read by [customDataMapper].
 */
class NetworkCartMapper(
    private val customDataMapper: ErrorMapper<CartCustomData?, Map<String, Any?>>
) : ErrorMapper<Cart, NetworkCart> {

    /**
     * A missing item list gives an empty cart. A missing total gives 0, which fills both totals
     * and totalPrice. Custom data is mapped only when present, else it is null.
     */
    override fun map(origin: NetworkCart) = Cart(
        label = origin.label,
        items = origin.items.orEmpty().map {
            // Missing strings become empty, a missing stock flag counts as in stock, and missing
            // prices become 0; the last three fields are always null.
            CartItem(
                it.id, it.productId.orEmpty(), it.sku.orEmpty(), it.variantId.orEmpty(), it.title.orEmpty(),
                it.brand.orEmpty(), it.color.orEmpty(), it.imageUrl.orEmpty(), it.inStock ?: true, it.quantity,
                Cart.Price(it.price ?: 0f), Cart.Price(it.total ?: 0f), null, null, null
            )
        },
        totals = Cart.Totals(origin.total ?: 0f),
        totalPrice = Cart.Price(origin.total ?: 0f),
        customData = origin.customData?.let { customDataMapper.map(it) }
    )
}

/**
 * Maps a cart call's result: its cart by [cartMapper], a failure as it is.
 */
class NetworkCartResultMapper(
    private val cartMapper: ErrorMapper<Cart, NetworkCart>
) : ErrorMapper<Result<Cart, Failure>, Result<NetworkCart, Failure>> {

    /**
     * An Error is returned as the same object, since it carries no cart to convert.
     */
    override fun map(origin: Result<NetworkCart, Failure>): Result<Cart, Failure> = when (origin) {
        is Result.Success -> Result.Success(cartMapper.map(origin.value))
        is Result.Error -> origin
    }
}
