package melnoza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import formfield.FormField

/**
 * The form picker's view model: the forms it lists.
 */
class SectionViewModel {
    private val forms = MutableLiveData<List<FormField>>()

    fun getFormsLiveData(): LiveData<List<FormField>> = forms

    fun setForms(formList: List<FormField>) {
        forms.value = formList
    }
}
