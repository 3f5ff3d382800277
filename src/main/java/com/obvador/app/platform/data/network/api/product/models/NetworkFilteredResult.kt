package com.obvador.app.platform.data.network.api.product.models

/**
 * Here lives the representation of a filtered result from the service.
 */
class NetworkFilteredResult {

    /** The app id. */
    var appId: Int = 0

    /** The average rating. */
    var averageRating: Float = 0.toFloat()

    /** The filters. */
    var filters: NetworkFilter? = null

    /** Additional information related with the service response */
    var message: String? = null

    /** The total number of reviews. */
    var numberOfReviews: Int = 0

    /** The main paging details. */
    var paging: NetworkPaging? = null

    /** The list of products that match the [filters]. */
    var products: List<NetworkProduct>? = null
}
