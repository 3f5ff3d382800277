/*
 * Exposes a Settings model through a single read-only property.
 */
package app.contracts

import model.Settings

interface SettingsProvider {
    val settings: Settings
}
