/*
 * Exposes an observable selection flag and label, both driven by setSelectedItem, where null
 * clears the selection.
 */
package selection

import androidx.lifecycle.LiveData
import item.SelectedItem

interface SelectionState {

	val hasSelection: LiveData<Boolean>

	val selectionLabel: LiveData<String>

	fun setSelectedItem(item: SelectedItem?)
}
