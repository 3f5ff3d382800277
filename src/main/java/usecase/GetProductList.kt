/*
 * Declares paged product search.
 */
package usecase

import productsearch.ProductListStreams
import productsearch.SearchFilter
import productsearch.SearchType
import productsearch.SortFilter

/**
 * Searches the products of a list by its search type, sort order and selected filters.
 */
interface GetProductList {
    /**
     * Returns the paged products together with a feedback stream for the result count and filters.
     */
    fun execute(
        searchType: SearchType,
        sortType: SortFilter,
        selectedFilters: List<SearchFilter>,
    ): ProductListStreams
}
