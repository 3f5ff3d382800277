/*
 * Declares the two subscription exits; both start from the Context passed in.
 */
package navigation

import android.content.Context
import origininfo.OriginInfo

/**
 * Opens the subscriptions screens.
 */
interface SubscriptionNavigator {

    fun openSubscriptionsManager(context: Context)

    /** Starts a subscription from the product page's chosen options. */
    fun navigate(context: Context, originInfo: OriginInfo)
}
