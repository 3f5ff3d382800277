package com.obvador.app.platform.data.network.api.product.models

/**
 * Here lives the category filter for the product filter.
 */
class NetworkFilterCategory {
    /** The id of category. */
    var id: String? = null

    /** The name of category. */
    var title: String? = null
}
