/*
 * Implements JsonParser by passing each call straight to the Gson instance given in the
 * constructor.
 */
package app.json

import com.google.gson.Gson

class GsonJsonParser(private val gson: Gson) : JsonParser {
    override fun <T> fromJson(json: String?, classOfT: Class<T>): T {
        return gson.fromJson(json, classOfT)
    }
}
