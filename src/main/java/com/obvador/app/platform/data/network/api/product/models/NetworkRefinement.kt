/*
 * Holds a filter group: its ID, display label and nullable list of values.
 */
package com.obvador.app.platform.data.network.api.product.models

open class NetworkRefinement {
    var id: String? = null
    var label: String? = null
    var values: List<NetworkRefinementValue>? = null
}
