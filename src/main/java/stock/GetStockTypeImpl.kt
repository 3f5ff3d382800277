/*
 * Only a ProductVariantImpl whose inStock is false counts as out of stock. Other variant types and
 * null give false.
 */
package stock

import app.selection.model.ProductVariant
import product.ProductVariantImpl

/** A variant is out of stock when the shop holds none of it; no variant chosen yet is not. */
class GetStockTypeImpl : GetStockType {
    override fun invoke(variant: ProductVariant?, category: String): Boolean =
        (variant as? ProductVariantImpl)?.inStock == false
}
