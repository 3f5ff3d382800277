package productdetail

/**
 * The ids a product detail is loaded by: the product id and, when known, the listing id.
 */
data class FormModel(
    val productId: String,
    val listingId: String?
)
