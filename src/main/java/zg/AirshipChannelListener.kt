/*
 * Answers Airship's channel-created callback by storing the new id and then handing it to the tag
 * registrar.
 */
package zg

import android.content.Context

/**
 * Keeps the id of each push channel Airship creates, and registers the channel's tags.
 */
class AirshipChannelListener(private val context: Context) : com.urbanairship.channel.AirshipChannelListener {

    /**
     * Each call makes a new store and registrar from the context; neither object is kept between
     * calls.
     */
    override fun onChannelCreated(channelId: String) {
        AirshipChannelIdStore(context).write(channelId)
        AirshipTagRegistrar(context).register(channelId)
    }
}
