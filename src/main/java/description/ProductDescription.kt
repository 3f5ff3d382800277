package description

/** The product page's description section: the product's ids, brand, name and description text. */
data class ProductDescription(
    val id: String,
    val productId: String,
    val brand: String,
    val name: String,
    val text: String?
)
