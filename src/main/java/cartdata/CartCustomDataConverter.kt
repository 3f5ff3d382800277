/*
 * Turns a string-keyed map into CartCustomData by round-tripping it through a Gson JSON tree; any
 * exception is printed and yields null.
 */
package cartdata

import com.google.gson.Gson
import com.obvador.app.client.domain.cart.model.CartCustomData
import mapper.ErrorMapper

class CartCustomDataConverter(private val gson: Gson) :
    ErrorMapper<CartCustomData?, Map<String, Any?>> {
    override fun map(origin: Map<String, Any?>): CartCustomData? {
        var cartCustomData: CartCustomData? = null

        try {
            val json = gson.toJsonTree(origin)

            // Only a JSON object tree is deserialized; any other shape throws and ends in the
            // catch.
            json?.asJsonObject?.let {
                cartCustomData = gson.fromJson(it, CartCustomData::class.java)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return cartCustomData
    }
}
