/*
 * Backs one drop-down of the edit subscription screen: setDropDown fills it, the view observes
 * getSubscriptionDropDown, and selectDropDownItem stores the picked value and forwards the updated
 * drop-down to the shared EditSubscriptionViewModel.
 */
package app.subscriptions.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import subscription2.SubscriptionDropDown
import viewmodel.CardItemViewModel

/**
 * The state of one drop-down of the edit subscription screen; a pick is handed to the screen's
 * view model, which every drop-down of the screen shares.
 */
class EditSubscriptionStore(
    private val editSubscriptionViewModel: EditSubscriptionViewModel
) : CardItemViewModel {

    private val subscriptionDropDown = MutableLiveData<SubscriptionDropDown>()

    override fun setDropDown(subscriptionDropDown: SubscriptionDropDown) {
        this.subscriptionDropDown.value = subscriptionDropDown
    }

    override fun getSubscriptionDropDown(): LiveData<SubscriptionDropDown> = subscriptionDropDown

    override fun selectDropDownItem(position: Int) {
        // A pick made before setDropDown has run is ignored.
        val dropDown = subscriptionDropDown.value ?: return
        // position must be a valid index of possibleValues; for example, position 1 of [Weekly,
        // Monthly] selects Monthly.
        val picked = dropDown.copy(selectedValue = dropDown.possibleValues[position])
        subscriptionDropDown.value = picked
        editSubscriptionViewModel.selectDropDown(picked)
    }
}
