/*
 * Lets selection lists show any kind of item through one label.
 */
package item

/**
 * An item picked in a selection list; its label is what the selection shows.
 */
interface SelectedItem {
    val label: String
}
