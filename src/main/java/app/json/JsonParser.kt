/*
 * Turns a JSON string into an instance of a requested class.
 */
package app.json

import com.google.gson.JsonSyntaxException

interface JsonParser {
    @Throws(JsonSyntaxException::class)
    fun <T> fromJson(json: String?, classOfT: Class <T>) : T
}
