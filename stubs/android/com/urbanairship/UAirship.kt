// Stand-in for the Airship SDK (com.urbanairship.android:urbanairship-core, not served): the members
// the app calls. takeOff makes the app's one UAirship and hands it to the autopilot; its channel
// is then registered at once under a new id and tells its listeners (no Airship service behind it).
package com.urbanairship

import android.app.Application
import android.content.Context
import com.urbanairship.channel.AirshipChannel

class UAirship private constructor(val channel: AirshipChannel) {

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun getApplicationContext(): Context = context

        @JvmStatic
        fun takeOff(application: Application, autopilot: Autopilot) {
            context = application
            val airship = UAirship(AirshipChannel())
            autopilot.onAirshipReady(airship)
            airship.channel.register()
        }
    }
}
