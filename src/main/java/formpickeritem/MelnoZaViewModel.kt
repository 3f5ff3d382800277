package formpickeritem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import formfield.FormField

/**
 * One row of the form picker: the form's title (its value) and whether it is the selected one (unset until
 * a selection marks it).
 */
class MelnoZaViewModel {
    private val title = MutableLiveData<String>()
    private val value = MutableLiveData<String>()
    private val selected = MutableLiveData<Boolean>()

    fun getTitle(): LiveData<String> = title
    fun getValue(): LiveData<String> = value
    fun getSelected(): LiveData<Boolean> = selected

    fun bind(formField: FormField) {
        title.value = formField.type.value
        value.value = formField.type.value
    }
}
