// Stand-in for the Airship SDK (not served): told when the push channel is created.
package com.urbanairship.channel

interface AirshipChannelListener {
    fun onChannelCreated(channelId: String)
}
