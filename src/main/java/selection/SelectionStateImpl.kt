/*
 * View model that derives both LiveData values from one item; they stay null until setSelectedItem
 * first runs.
 */
package selection

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import item.SelectedItem

class SelectionStateImpl : BaseViewModel(), SelectionState {

	override val hasSelection = MutableLiveData<Boolean>()

	override val selectionLabel = MutableLiveData<String>()

	override fun setSelectedItem(item: SelectedItem?) {
		with(item) {
			// Setting value must happen on the main thread; a null item yields false and a null
			// label.
			hasSelection.value = this != null
			selectionLabel.value = item?.label
		}
	}
}
