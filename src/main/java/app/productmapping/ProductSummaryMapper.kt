/*
 * Builds a summary by copying the product id, listing id, title and image URL from the detail, in
 * constructor order.
 */
package app.productmapping

import app.product.model.UiProductDetail
import app.product.summary.ProductSummary

class ProductSummaryMapper : ProductSummaryConverter {

    override fun toProductSummary(uiProductDetail: UiProductDetail) : ProductSummary =
        ProductSummary(
            uiProductDetail.productId,
            uiProductDetail.listingId,
            uiProductDetail.title,
            uiProductDetail.image.url
        )

}
