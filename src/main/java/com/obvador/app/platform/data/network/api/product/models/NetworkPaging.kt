package com.obvador.app.platform.data.network.api.product.models

/**
 * Here lives the representation of pagination.
 */
class NetworkPaging {

    /** The current Page. */
    var currentPage: Int = 0

    /** The current page results. */
    var currentPageResults: Int = 0

    /** The filtered results. */
    var filteredResults: Int = 0

    /** The page size. */
    var pageSize: Int = 0

    /** The total pages. */
    var totalPages: Double = 0.toDouble()

    /** The total results. */
    var totalResults: Double = 0.toDouble()
}
