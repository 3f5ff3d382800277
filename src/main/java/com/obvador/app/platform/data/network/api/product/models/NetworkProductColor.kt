/*
 * Holds one color variant of a product as read from network JSON by Gson, with its prices, images
 * and sort position; numeric fields stay 0 when no value is set.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.google.gson.annotations.SerializedName

open class NetworkProductColor {
    var externalID: String? = null
    var hexCode: String? = null
    var id: Int = 0
    var imageUrl: String? = null
    var price: Float = 0.toFloat()
    var productID: Int = 0
    /**
     * Gson fills this field from the JSON key "color" rather than from the property name.
     */
    @SerializedName("color")
    var shortTitle: String? = null
    var sortIndex: Int = 0
    var specialPrice: Float = 0.toFloat()
    var thumbnailUrl: String? = null
    var title: String? = null
    var titleProduct: String? = null
}
