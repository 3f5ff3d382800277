/*
 * Starts the Airship SDK for the application with the app's autopilot.
 */
package zg

import android.app.Application
import com.obvador.app.platform.airship.AirshipAutoPilot
import com.urbanairship.UAirship

/**
 * Takes Airship off for the application, with the app's autopilot.
 */
class AirshipSetup(private val application: Application) {

    /**
     * Nothing starts until configure is called; creating this object does not take Airship off.
     */
    fun configure() = UAirship.takeOff(application, AirshipAutoPilot())
}
