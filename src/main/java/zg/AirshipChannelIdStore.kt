/*
 * Reads and writes one channel id in a private preferences file.
 */
package zg

import android.content.Context

/**
 * The id of the app's Airship push channel, as last created, kept in the app's preferences.
 */
class AirshipChannelIdStore(context: Context) {
    private val preferences = context.getSharedPreferences("airship", Context.MODE_PRIVATE)

    /**
     * Null until the first write.
     */
    fun read(): String? = preferences.getString(CHANNEL_ID, null)

    /**
     * apply() writes to disk in the background, while a read right after still sees the new value.
     */
    fun write(channelId: String) = preferences.edit().putString(CHANNEL_ID, channelId).apply()

    private companion object {
        const val CHANNEL_ID = "channelId"
    }
}
