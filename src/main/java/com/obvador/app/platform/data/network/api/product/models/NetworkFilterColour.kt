package com.obvador.app.platform.data.network.api.product.models

/**
 * Here lives the representation of the colour filter for the product filter.
 */
class NetworkFilterColour {
    /** The id of colour filter. */
    var id: String? = null

    /** The name of colour. */
    var title: String? = null
}
