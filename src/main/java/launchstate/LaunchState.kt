/*
 * Process-wide holder: @Volatile makes a value set on one thread visible to reads on any other.
 * Setting null clears it.
 */
package launchstate

import result.Failure
import result.Result

/**
 * The link the app was launched with, kept for the life of the process so that a recreated splash
 * screen reuses it instead of handling its intent again; null when none is stored.
 */
object LaunchState {

    @Volatile
    private var launchData: Result<String, Failure>? = null

    fun get(): Result<String, Failure>? = launchData

    fun set(launchData: Result<String, Failure>?) {
        this.launchData = launchData
    }
}
