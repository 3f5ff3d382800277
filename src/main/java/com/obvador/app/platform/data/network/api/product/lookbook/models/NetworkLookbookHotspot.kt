package com.obvador.app.platform.data.network.api.product.lookbook.models

/**
 * Representation of a lookbook image hotspot model for srm from the service.
 */
class NetworkLookbookHotspot {

    /** The id of the color group. */
    var colorGroupId: String? = null

    /** The external product id .*/
    var externalId: String? = null

    /** The id of the product **/
    var productId: Int? = null

    /** The X coordinate of the hotspot. */
    var x: Int? = null

    /** The Y coordinate of the hotspot. */
    var y: Int? = null
}
