/*
 * Reply from checkout/start: an HTTP request description (URL, method, headers, body, cookies),
 * the order being transferred and two tracking script strings, all null until set.
 */
package com.obvador.app.platform.data.network.api.order.checkout.models

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.data.network.api.order.models.NetworkHeader

open class NetworkBeginCartTransfer {
    var url: String? = null
    var httpMethod: String? = null
    var headers: List<NetworkHeader>? = null
    var body: String? = null
    var order: NetworkOrderCartTransfer? = null
    var cookies: List<NetworkCookie>? = null
    var orderNumberTrackingJs: String? = null
    var orderCostTrackingJs: String? = null
}
