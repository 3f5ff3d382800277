// Stand-in for the Airship SDK (not served): what the app does once Airship has taken off.
package com.urbanairship

abstract class Autopilot {
    open fun onAirshipReady(airship: UAirship) {}
}
