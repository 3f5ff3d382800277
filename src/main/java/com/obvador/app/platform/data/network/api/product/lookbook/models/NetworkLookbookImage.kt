package com.obvador.app.platform.data.network.api.product.lookbook.models

/**
 * Representation of a lookbook image model for srm from the service.
 */
class NetworkLookbookImage {

    /** The list of hotspots. **/
    var hotspots: List<NetworkLookbookHotspot>? = null

    /** The number of products that lookbook image has. */
    var numberOfProducts: Int? = null

    /** The Id of the lookbook image. */
    var pictureId: Int? = null

    /** The product external IDs of the products that are part of the image. */
    var productExternalIds: List<String>? = null

    /** The product IDs of the products that are part of the image. */
    var productIds: List<Int>? = null

    /** The product ids list of the products that are part of the image. */
    var products: List<NetworkLookbookProductIds>? = null

    /** The url of the lookbook image. */
    var url: String? = null
}
