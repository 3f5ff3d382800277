/*
 * Name-and-value pair that narrows a product list; Value is the plain data implementation of it.
 */
package productsearch

/**
 * A filter that narrows a product list: the server's option name and its value.
 */
interface SearchFilter {
    val name: String
    val value: String

    /** A filter's value under the server's option name. */
    data class Value(override val name: String, override val value: String) : SearchFilter
}
