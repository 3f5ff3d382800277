package paging

import com.obvador.app.platform.data.network.api.product.models.NetworkPaging as NetworkPagination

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
