/*
 * Gives each form picker row a fresh, unbound MelnoZaViewModel.
 */
package formfactory

import formpickeritem.MelnoZaViewModel

/**
 * Makes the view model of one form picker row.
 */
class FormPickerItemViewModelFactory {
    fun create() = MelnoZaViewModel()
}
