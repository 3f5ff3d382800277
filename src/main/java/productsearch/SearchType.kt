package productsearch

/**
 * What a product list is searched by; the product list use case reads it.
 */
sealed interface SearchType {
    /** The products of a category. */
    data class Category(val id: Int, val title: String?) : SearchType

    /** The products whose names match a keyword. */
    data class Keyword(val keyword: String) : SearchType
}
