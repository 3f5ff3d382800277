/*
 * Order ID (default 0) and nullable line items, carried inside the checkout start reply.
 */
package com.obvador.app.platform.data.network.api.order.checkout.models

import com.obvador.app.platform.data.network.api.order.models.NetworkOrderItem

open class NetworkOrderCartTransfer {
    var orderId: Int = 0
    var items: List<NetworkOrderItem>? = null
}
