/*
 * Static binding hook that sets up a subscription drop-down view.
 */
package dropdownadapter

import com.obvador.app.client.presentation.account.subscriptions.manager.edit.ui.AfEditSubscriptionDropDownView
import subscription2.SubscriptionDropDown

/** The binding adapter the edit subscription binding calls for each of its drop-downs. */
object DropDownBindingAdapter {

    /** Sets the drop-down up with [dropDown] once there is one. */
    @JvmStatic
    fun setDropDown(view: AfEditSubscriptionDropDownView, dropDown: SubscriptionDropDown?) {
        // A null drop-down leaves the view untouched, so any earlier setup stays.
        dropDown?.let(view::setUp)
    }
}
