package com.obvador.app.platform.data.network.api.product.models

/**
 * Here lives the representation of the size filter for the product filter.
 */
class NetworkFilterSize {
    /** The id of size filter. */
    var id: String? = null

    /** The name of size. */
    var title: String? = null
}
