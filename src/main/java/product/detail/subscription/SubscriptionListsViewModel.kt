/*
 * Maps the current selection into a list of field lists and publishes that mapping whole in
 * allLists. Each of the four exposed lists then takes the last non-empty inner list whose first
 * field's type matches a given field class, or an empty list when none matches.
 */
package product.detail.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.selection.model.ProductVariant
import selection.Selection
import bw.ColorField
import bw.SizeField
import livedata.setIfChanged as updateValue
import ke.SubscriptionFrequencyField
import ke.SubscriptionTypeField
import base.BaseViewModel
import y20.DomainToUiListOfListFormWithStockMapper
import formfield.FormField

internal class SubscriptionListsViewModel(
    private val domainToUiListOfListFormWithStockMapper: DomainToUiListOfListFormWithStockMapper
) : BaseViewModel(), SubscriptionListsViewState {

    private val firstLists = MutableLiveData<List<FormField>>()
    private val secondLists = MutableLiveData<List<FormField>>()
    /**
     * Public and unfiltered, it holds the mapping exactly as the mapper returned it.
     */
    val allLists = MutableLiveData<MutableList<MutableList<FormField>>>()
    override val thirdList = MutableLiveData<List<FormField>>()
    override val fourthList = MutableLiveData<List<FormField>>()

    override fun getFirstLists(): LiveData<List<FormField>> = firstLists

    override fun getSecondLists(): LiveData<List<FormField>> = secondLists

    override fun <T : ProductVariant> updateSelection(currentSelection: Selection<T>) {
        val mapping = domainToUiListOfListFormWithStockMapper.map(currentSelection.selected, currentSelection.variants)
        allLists.updateValue(mapping)

        // Only the first field of each inner list decides its kind. With inner lists [color, size,
        // color], firstLists gets the later color list and secondLists gets the size list.
        firstLists.updateValue(mapping.lastOrNull { it.isNotEmpty() && it[0].type is ColorField } ?: emptyList())
        secondLists.updateValue(mapping.lastOrNull { it.isNotEmpty() && it[0].type is SizeField } ?: emptyList())
        thirdList.updateValue(
            mapping.lastOrNull { it.isNotEmpty() && it[0].type is SubscriptionTypeField } ?: emptyList()
        )
        fourthList.updateValue(
            mapping.lastOrNull { it.isNotEmpty() && it[0].type is SubscriptionFrequencyField } ?: emptyList()
        )
    }

}
