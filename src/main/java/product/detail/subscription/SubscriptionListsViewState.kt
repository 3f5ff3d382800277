package product.detail.subscription

import androidx.lifecycle.LiveData
import app.selection.ListSelectionViewModel
import formfield.FormField

/**
 * Extension interface for [ListSelectionViewModel] to add subscription lists states.
 */
interface SubscriptionListsViewState : ListSelectionViewModel {
    /**
     * Lists after color and size; empty when no mapped list of that type exists.
     */
    val thirdList: LiveData<List<FormField>>
    val fourthList: LiveData<List<FormField>>
}
