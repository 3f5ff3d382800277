package productsearch

/**
 * A product as a product list search returns it.
 */
data class Product(
    val id: Int,
    val externalId: String,
    val title: String,
    val price: Float,
    val specialPrice: Float?,
    val imageUrl: String?,
    val url: String?,
    val rating: Float,
    val reviews: Int,
    val inStock: Boolean,
)
