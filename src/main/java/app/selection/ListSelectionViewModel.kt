/*
 * Contract for two observable lists of form fields, refreshed from a selection of product variants
 * through updateSelection.
 */
package app.selection

import androidx.lifecycle.LiveData
import app.selection.model.ProductVariant
import selection.Selection
import formfield.FormField

interface ListSelectionViewModel {
    fun getFirstLists(): LiveData<List<FormField>>
    fun getSecondLists(): LiveData<List<FormField>>
    fun <T : ProductVariant> updateSelection(currentSelection: Selection<T>)
}
