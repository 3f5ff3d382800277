/*
 * One order line, used by NetworkOrder and NetworkOrderCartTransfer; numeric fields default to 0.
 */
package com.obvador.app.platform.data.network.api.order.models

open class NetworkOrderItem {
    /**
     * Non-null Int defaults mean an unset ID reads as 0, the same as a real zero.
     */
    var id: Int = 0
    var productID: Int = 0
    var externalID: String? = null
    var size: String? = null
    var productSizeID: Int = 0
    var quantity: Int = 0
    var colorGroupId: String? = null
    var mpnCode: String? = null
    var eanCode: String? = null
    var price: Float = 0f
    var vatAmount: Float = 0f
    var sku: String? = null
    var note: String? = null
    var title: String? = null
}
