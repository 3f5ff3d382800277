package productsearch

/**
 * The order a product list is sorted in.
 */
sealed class SortFilter {
    /**
     * The order the list has when no other is chosen.
     */
    object Default : SortFilter()

    /** One of the server's sort orders, by its name. */
    data class Option(val value: String) : SortFilter()
}
