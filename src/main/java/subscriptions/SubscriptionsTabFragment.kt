/*
 * Fragment for the subscriptions tab: it inflates the tab layout and calls initView on the
 * embedded subscription manager view before returning the root.
 */
package subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.presentation.account.subscriptions.manager.subscriptions.ui.AfSubscriptionManagerSubscriptionView
import common.BaseFragment

class SubscriptionsTabFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val rootView = inflater.inflate(R.layout.af_fragment_subscriptions_tab, container, false)

        with (rootView.findViewById<AfSubscriptionManagerSubscriptionView>(R.id.af_subscription_view)) {
            initView()
        }

        return rootView
    }
}
