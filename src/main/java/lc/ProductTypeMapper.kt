/*
 * Maps loosely typed cart data field by field, so a missing or mistyped field falls back on its
 * own instead of failing the whole line.
 */
package lc

import cart3.CartItemCustomData
import com.obvador.app.client.data.form.model.FormError
import com.obvador.app.client.domain.product.detail.model.ProductType
import mapper.ErrorMapper

/**
 * Reads a cart line's untyped custom data (a map) into [CartItemCustomData]; the product type
 * string goes through [stringToProductTypeMapper]. A value that is not a map gives the defaults.
 */
class ProductTypeMapper(
    private val stringToProductTypeMapper: ErrorMapper<ProductType, String?>
) : ErrorMapper<CartItemCustomData, Any> {

    override fun map(origin: Any): CartItemCustomData {
        // Any origin that is not a map, such as a string or a list, gives CartItemCustomData's
        // defaults.
        val customData = origin as? Map<*, *> ?: return CartItemCustomData()
        // A missing productType passes null to the type mapper. Form entries without a string name
        // are dropped, so [{name: A}, {x: 1}] gives one FormError A.
        return CartItemCustomData(
            productType = stringToProductTypeMapper.map(customData["productType"] as? String),
            handleId = customData["handleId"] as? String ?: "",
            forms = (customData["forms"] as? List<*>).orEmpty()
                .mapNotNull { (it as? Map<*, *>)?.get("name") as? String }
                .map { FormError(it) },
            greetingCardMessage = customData["greetingCardMessage"] as? String ?: ""
        )
    }
}
