/*
 * Maps a product type string to a ProductType.
 */
package app.product.mapper

import mapper.ErrorMapper
import com.obvador.app.client.domain.product.detail.model.ProductType

class StringToProductTypeMapper : ErrorMapper<ProductType, String?> {

    /**
     * Matching is exact and case-sensitive, and null or any unlisted value falls back to STANDARD;
     * for example, "Bouquet" gives STANDARD.
     */
    override fun map(input: String?): ProductType =
        when (input) {
            "bouquet" -> ProductType.BOUQUET
            "personal-subscription" -> ProductType.PERSONAL_SUBSCRIPTION
            "gift-subscription" -> ProductType.GIFT_SUBSCRIPTION
            "letterbox" -> ProductType.LETTER_BOX
            else -> ProductType.STANDARD
        }
}
