/*
 * Room type converter that stores a list of strings as Gson JSON text and reads it back.
 */
package searchhistory

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListJsonConverter {

    @TypeConverter
    fun fromJson2(json: String?): List<String> {
        return try {
            val type = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(json, type)
        } catch (x: Exception) {
            // Text that is not a JSON string array comes back wrapped as a one-element list, and a
            // null reaching here becomes an empty string.
            listOf(json ?: "")
        }
    }

    @TypeConverter
    fun toJson2(list: List<String>?): String {
        return Gson().toJson(list)
    }
}
