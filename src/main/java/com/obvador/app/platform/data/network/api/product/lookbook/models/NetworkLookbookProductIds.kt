package com.obvador.app.platform.data.network.api.product.lookbook.models

/**
 * This represents the product ids from the network
 */
class NetworkLookbookProductIds {
    /** The colour group Id */
    var colourGroupId: String? = null

    /** The external Id */
    var externalId: String? = null

    /** The Product id */
    var id: String? = null
}
