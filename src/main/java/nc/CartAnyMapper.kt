/*
 * Converts any object to a string-keyed map by serializing it to a Gson JSON tree and reading that
 * tree back as a map.
 */
package nc

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import mapper.ErrorMapper

/**
 * Turns add-to-cart custom data (any object) into the map the cart request carries, through its
 * JSON form.
 */
class CartAnyMapper(private val gson: Gson) : ErrorMapper<Map<String, Any>, Any> {

    /**
     * The anonymous TypeToken subclass keeps the Map<String, Any> type at runtime, which a plain
     * class literal cannot.
     */
    override fun map(origin: Any): Map<String, Any> =
        gson.fromJson(gson.toJsonTree(origin), object : TypeToken<Map<String, Any>>() {}.type)
}
