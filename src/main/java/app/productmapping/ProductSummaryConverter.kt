/*
 * Contract for turning a product detail into a product summary.
 */
package app.productmapping

import app.product.model.UiProductDetail
import app.product.summary.ProductSummary

interface ProductSummaryConverter {
    fun toProductSummary(uiProductDetail: UiProductDetail) : ProductSummary
}
