/*
 * Maps a product with variants into a ProductModel, reading sku, size and barcode from the
 * selected variant and pricing it through GetPricing.
 */
package app.checkout

import mapper.ErrorMapper
import model.ProductModel
import price.Price
import pricing.GetPricing
import product.Product
import product.ProductStatus
import variant.ProductVariantImpl
import variant.ProductWithVariants

/**
 * Utility class used to map a [ProductWithVariants] into a [ProductModel].
 */
class OrderSummaryMapper(
    private val getPricing: GetPricing
) : ErrorMapper<ProductModel, ProductWithVariants> {
    override fun map(origin: ProductWithVariants): ProductModel {
        // Both casts throw ClassCastException when origin is not a Product or its variant is not a
        // ProductVariantImpl.
        val selectedVariant = (origin as Product).variant() as ProductVariantImpl
        // Size falls back to an empty string and an empty color becomes null; disabled is true if
        // any variant, not only the selected one, is not Available.
        return ProductModel(
            id = origin.id(),
            sku = selectedVariant.sku(),
            size = selectedVariant.sizes().getOrElse(0) { "" },
            color = origin.color().takeIf(String::isNotEmpty),
            barcode = selectedVariant.barcode(),
            price = getPricing.execute(collectMatchingItems(origin, selectedVariant.sku())),
            disabled = origin.variants().firstOrNull { it.availability().status() != ProductStatus.Available } != null,
            code = origin.codes().getOrNull(0),
            itemType = origin.tag()
        )
    }

    private fun collectMatchingItems(origin: ProductWithVariants, sku: String): List<Price.Item> =
        origin.variants().filter { it.sku() == sku }.map {
            it.priceItem()
        }
}
