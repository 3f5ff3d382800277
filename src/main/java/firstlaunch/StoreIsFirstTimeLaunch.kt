/*
 * Lets callers mark the first launch done without depending on shared preferences.
 */
package firstlaunch

/**
 * Records that the first launch of the app has happened.
 */
interface StoreIsFirstTimeLaunch {
    fun store()
}
