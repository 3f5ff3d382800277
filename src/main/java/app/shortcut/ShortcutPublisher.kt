/*
 * A single-method contract for refreshing the app's launcher shortcuts.
 */
package app.shortcut

interface ShortcutPublisher {
    fun updateShortcuts()
}
