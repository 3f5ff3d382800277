/*
 * Checks whether a key is stored and saves a string value, which takes no key.
 */
package app.contracts

interface PreferenceStore {
    fun contains(key:String): Boolean
    fun saveValue(value: String)
}
