package product.detail.subscription

import androidx.lifecycle.LiveData
import app.selection.ListSelectionViewModel
import formfield.FormField

/**
 * Extension to add subscription fourth list field.
 */
val ListSelectionViewModel.fourthListOrNull: LiveData<List<FormField>>?
    get() = (this as? SubscriptionListsViewState)?.fourthList

/**
 * Extension to add subscription third list field.
 */
val ListSelectionViewModel.thirdListOrNull: LiveData<List<FormField>>?
    get() = (this as? SubscriptionListsViewState)?.thirdList
