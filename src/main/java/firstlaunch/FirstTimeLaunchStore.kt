/*
 * Reads and writes the default shared preferences. Once store has run, isOnboardingDue stays
 * false.
 */
package firstlaunch

import android.content.Context
import android.preference.PreferenceManager

/**
 * Whether the app has been launched before, kept in the device's settings beside the shop's: the
 * onboarding is due on the first launch while the shop's isOnboardingAvailable setting is on.
 */
class FirstTimeLaunchStore(context: Context) : StoreIsFirstTimeLaunch {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    val isOnboardingDue: Boolean
        get() = !preferences.getBoolean(LAUNCHED, false) && preferences.getString("isOnboardingAvailable", null) == "true"

    /**
     * apply writes to disk in the background, while later reads in this process already see the
     * flag.
     */
    override fun store() = preferences.edit().putBoolean(LAUNCHED, true).apply()

    private companion object {
        const val LAUNCHED = "firstTimeLaunchStored"
    }
}
