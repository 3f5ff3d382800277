/*
 * A fragment that inflates the deliveries tab layout and calls setUp on its subscription delivery
 * view before returning the view.
 */
package deliveries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.BaseFragment
import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.presentation.account.subscriptions.manager.deliveries.ui.AfSubscriptionDeliveryView

class DeliveriesTabFragment : BaseFragment() {

    @Suppress("OverridingDeprecatedMember")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.af_fragment_deliveries_tab, container, false)
        (view.findViewById(R.id.af_subscription_delivery_view) as AfSubscriptionDeliveryView)
            .setUp()
        return view
    }
}
