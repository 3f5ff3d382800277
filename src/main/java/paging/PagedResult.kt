package paging

import com.obvador.platform.pagination.model.NetworkPagination

/**
 * A page of results with its pagination
 */
interface PagedResult<T> {
    /**
     * The data
     */
    val data: List<T>

    /**
     * The pagination
     */
    val pagination: NetworkPagination
}
