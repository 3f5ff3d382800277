/*
 * Builds typed objects from a JSON string or a resource id; fromJson may throw IOException.
 */
package app.contracts

import java.io.IOException

interface ObjectLoader {
    @Throws(IOException::class)
    fun <T> fromJson(json: String, type: Class<T>): T
    fun <T> fromResource(resId: Int, type: Class<T>): T
}
