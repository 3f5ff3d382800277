/*
 * Writes a settings map into the default shared preferences.
 */
package config

import android.content.Context
import android.preference.PreferenceManager

/** Keeps the app's settings in the default shared preferences, where the app reads them. */
class ConfigStoreImpl(private val context: Context) : ConfigStore {
    override fun save(settings: Map<String, String>) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().apply {
            // Every pair becomes a string entry, and names that are already stored but absent from
            // the map keep their old values.
            settings.forEach { (name, value) -> putString(name, value) }
        }.apply()
    }
}
