/*
 * Request body for checkout/start; sendNearestStore is false unless set.
 */
package com.obvador.app.platform.data.network.api.order.checkout.models

open class NetworkCartTransferPostBody {
    var sendNearestStore: Boolean = false
}
