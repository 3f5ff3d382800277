/*
 * Holds a reward's code and title, with the per-unit price kept as text.
 */
package com.obvador.app.platform.data.network.api.product.models

open class NetworkRewardDetails {
    var code: String? = null
    var pricePerUnit: String? = null
    var title: String? = null
}
