/*
 * Write side of the settings: a whole map of names and values at once.
 */
package config

/** Keeps the app's settings on the device. */
interface ConfigStore {
    fun save(settings: Map<String, String>)
}
