package productsearch

/**
 * What a product list search tells besides its products: the filters it offers and its details.
 */
data class ProductListFeedback(
    val filters: List<SearchFilter>,
    val details: Any?,
)
