package productdetail

/**
 * A recently viewed product as it is stored: its product id and listing id.
 */
data class FormOrigin(
    val productId: String,
    val listingId: String
)
