package com.obvador.app.platform.airship

import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import zg.AirshipChannelIdStore
import zg.AirshipChannelListener
import zg.AirshipTagRegistrar

/**
 * [Autopilot] implementation that sets up the app's Airship channel handling once Airship is ready.
 */
internal class AirshipAutoPilot : Autopilot() {

    override fun onAirshipReady(airship: UAirship) {
        val context = UAirship.getApplicationContext()

        // The stored channel id is read before registering tags, so registration uses the id
        // already persisted.
        val channelId = AirshipChannelIdStore(context).read()

        AirshipTagRegistrar(context).register(channelId)
        // The listener is attached after tag registration, on the instance Airship passes in.
        airship.channel.addChannelListener(AirshipChannelListener(context))
    }
}
