/*
 * Holds one product picture: full-size and thumbnail URLs with their pixel dimensions and a sort
 * index, with integer fields defaulting to 0.
 */
package com.obvador.app.platform.data.network.api.product.models

open class NetworkProductPicture {
    var height: Int = 0
    var id: Int = 0
    var pictureID: Int = 0
    var sortIndex: Int = 0
    var thumbnailHeight: Int = 0
    var thumbnailUrl: String? = null
    var thumbnailWidth: Int = 0
    var url: String? = null
    var width: Int = 0
}
