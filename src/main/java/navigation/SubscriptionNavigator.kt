package navigation

import android.content.Context

/**
 * Opens the subscriptions screens.
 */
interface SubscriptionNavigator {

    fun openSubscriptionsManager(context: Context)
}
