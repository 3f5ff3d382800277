/*
 * Turns a selection's selected items and variants into lists of form fields through the mapper. It
 * publishes them in three LiveData holders: every list, plus one primary-category list and one
 * secondary-category list chosen from them.
 */
package app.selection

import androidx.lifecycle.MutableLiveData
import app.selection.model.ProductVariant
import selection.Selection
import bw.PrimaryCategory
import bw.SecondaryCategory
import livedata.setIfChanged as updateValue
import y20.DomainToUiListMapper
import formfield.FormField

class ListSelectionViewModelImpl constructor(
    private val mapper: DomainToUiListMapper
) : ListSelectionViewModel {
    private val firstLists = MutableLiveData<List<FormField>>()
    private val secondLists = MutableLiveData<List<FormField>>()
    private val groupedLists = MutableLiveData<List<List<FormField>>>()

    override fun getFirstLists(): MutableLiveData<List<FormField>> {
        return firstLists
    }

    fun getGroupedLists(): MutableLiveData<List<List<FormField>>> {
        return groupedLists
    }

    override fun getSecondLists(): MutableLiveData<List<FormField>> {
        return secondLists
    }

    override fun <T : ProductVariant> updateSelection(currentSelection: Selection<T>) {
        val lists = mapper.toUiListOfLists(
            currentSelection.selected,
            currentSelection.variants
        )
        // The first-category pick below takes a list only if it is non-empty and its first field's
        // type is PrimaryCategory, leaving later fields unchecked; with no match it publishes an
        // empty list, not null.
        groupedLists.updateValue(lists)
        // When several lists match, the last one wins
        firstLists.updateValue(
            lists.lastOrNull { !it.isEmpty() && it[0].type is PrimaryCategory } ?: emptyList()
        )
        // The same rule applies here, keyed on SecondaryCategory.
        secondLists.updateValue(
            lists.lastOrNull { !it.isEmpty() && it[0].type is SecondaryCategory } ?: emptyList()
        )
    }
}
