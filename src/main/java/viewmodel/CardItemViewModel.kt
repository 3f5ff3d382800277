/*
 * Contract for one edit-subscription drop-down: it is set once, observed as LiveData, and told the
 * picked position.
 */
package viewmodel

import androidx.lifecycle.LiveData
import subscription2.SubscriptionDropDown

/**
 * View model of one drop-down of the edit subscription screen (frequency, day or address): it
 * holds the drop-down and takes the user's pick.
 */
interface CardItemViewModel {

    fun setDropDown(subscriptionDropDown: SubscriptionDropDown)

    fun getSubscriptionDropDown(): LiveData<SubscriptionDropDown>

    fun selectDropDownItem(position: Int)
}
