// Stand-in for the Airship SDK (not served): the app's push channel. Registering gives it an id
// (a new one, as no Airship service is behind it) and tells the listeners it was created.
package com.urbanairship.channel

import java.util.UUID

class AirshipChannel internal constructor() {
    var id: String? = null
        private set

    private val listeners = mutableListOf<AirshipChannelListener>()

    fun addChannelListener(listener: AirshipChannelListener) {
        listeners += listener
    }

    internal fun register() {
        // Random on each registration; Airship's id comes from its service.
        val channelId = UUID.randomUUID().toString().also { id = it }
        listeners.forEach { it.onChannelCreated(channelId) }
    }
}
