/*
 * Each LiveData is exposed read-only through a getter, and bind fills title and value from a form
 * field.
 */
package formpickeritem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import formfield.FormField
import formpickerstate.PickerState

/**
 * One row of the form picker: the form's title (its value) and whether it is the selected one (unset until
 * a selection marks it).
 */
class MelnoZaViewModel {
    private val title = MutableLiveData<String>()
    private val value = MutableLiveData<String>()
    private val selected = MutableLiveData<Boolean>()
    /**
     * Each row owns its own PickerState, created together with the row.
     */
    private val picker = PickerState()

    fun getTitle(): LiveData<String> = title
    fun getValue(): LiveData<String> = value
    fun getSelected(): LiveData<Boolean> = selected
    fun getPicker(): PickerState = picker

    /**
     * Title and value both take the form's value, so a form whose value is M shows M and reports
     * M.
     */
    fun bind(formField: FormField) {
        title.value = formField.type.value
        value.value = formField.type.value
    }
}
