/*
 * Takes a channel id for tag registration.
 */
package zg

import android.content.Context

/**
 * Registers the app's tags on its Airship channel, once the channel has an id. The app's Airship
 * configuration (com.obvador.app.platform.airship.AirshipConfiguration) uses no tagging, so there
 * is no tag to register.
 */
class AirshipTagRegistrar(private val context: Context) {

    /**
     * Does nothing for any id, null included.
     */
    fun register(channelId: String?) = Unit
}
