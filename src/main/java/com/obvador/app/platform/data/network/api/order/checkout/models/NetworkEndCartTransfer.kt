/*
 * Body for checkout/complete; numeric fields default to zero, so an unset amount is sent as 0.
 */
package com.obvador.app.platform.data.network.api.order.checkout.models

open class NetworkEndCartTransfer {
    var orderId: Int = 0
    var externalOrderId: String? = null

    var totalPrice: Float = 0f
    var voucherAmount: Float = 0f
    var deliveryCost: Float = 0f
}
