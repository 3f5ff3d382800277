/*
 * Holds the picker's state in two private LiveData values, exposed read-only: the form list
 * written by setForms and the chosen form's value written by select.
 */
package melnoza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import formfield.FormField
import forms.Form

/**
 * The form picker's view model: the forms it lists, and the name of the one chosen (the vase or
 * subscription the picker's label names).
 */
class SectionViewModel {
    private val forms = MutableLiveData<List<FormField>>()
    private val name = MutableLiveData<String>()

    fun getFormsLiveData(): LiveData<List<FormField>> = forms

    fun setForms(formList: List<FormField>) {
        forms.value = formList
    }

    fun getName(): LiveData<String> = name

    /**
     * Returns the same LiveData as getName, so observers of either see every selection.
     */
    fun getVaseName(): LiveData<String> = name

    /**
     * Stores only the form's value string; setting value must happen on the main thread.
     */
    fun select(form: Form) {
        name.value = form.value
    }
}
