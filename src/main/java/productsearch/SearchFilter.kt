package productsearch

/**
 * A filter that narrows a product list: the server's option name and its value.
 */
interface SearchFilter {
    val name: String
    val value: String
}
