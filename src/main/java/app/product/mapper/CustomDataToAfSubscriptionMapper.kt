/*
 * Converts the untyped "subscription" entry of a key-value map into a typed AfNetworkSubscription
 * using Gson.
 */
package app.product.mapper

import com.google.gson.Gson
import com.obvador.app.client.data.product.detail.model.AfNetworkSubscription

class CustomDataToAfSubscriptionMapper(
    private val gson: Gson
) {

    /**
     * A missing or null entry gives null; otherwise the value is written to a JSON tree and read
     * back as the model.
     */
    fun mapAfSubscription(origin: Map<String, Any?>): AfNetworkSubscription? =
        origin["subscription"]?.let { netSubscription ->
            gson.toJsonTree(netSubscription).asJsonObject
                .let { productDetailJson -> gson.fromJson(productDetailJson, AfNetworkSubscription::class.java) }
        }
}
