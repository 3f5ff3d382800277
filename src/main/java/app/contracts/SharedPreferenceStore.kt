/*
 * Records string values as flags in a private SharedPreferences file.
 */
package app.contracts

import android.content.Context

/**
 * A [PreferenceStore] over the shared preferences file [name]: each saved value is kept as a key.
 */
class SharedPreferenceStore(context: Context, name: String) : PreferenceStore {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun contains(key: String) = preferences.contains(key)

    /**
     * apply updates memory at once and disk later, so contains sees the value immediately.
     */
    override fun saveValue(value: String) = preferences.edit().putBoolean(value, true).apply()
}
