/*
 * Converts the untyped "greetingCard" entry of a key-value map into a typed NetworkProductDetail
 * using Gson.
 */
package app.product.mapper

import com.google.gson.Gson
import com.obvador.app.client.data.product.detail.model.NetworkProductDetail

class GreetingCardProductDetailMapper(
    private val gson: Gson
) {

    /**
     * A missing or null entry gives null; otherwise the value is written to a JSON tree and then
     * read back.
     */
    fun mapProductDetail(origin: Map<String, Any?>): NetworkProductDetail? =
        origin["greetingCard"]?.let { netProduct ->
            gson.toJsonTree(netProduct).asJsonObject
                .let { productDetailJson -> gson.fromJson(productDetailJson, NetworkProductDetail::class.java) }
        }
}
