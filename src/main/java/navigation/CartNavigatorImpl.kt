/*
 * Routes the cart's navigation through a Navigator, which the injected factory makes from the
 * given Context on every call. Before checkout it puts up a confirmation dialog showing the
 * subtotal.
 */
package navigation

import android.content.Context
import com.arenaflowers.arenaflowers.R
import country.GetCurrentCountryConfig
import dialog.CustomDialog
import util.ContextHelper

/**
 * The cart's navigation through the app's [Navigator] of the cart's activity; where the checkout
 * panel shows the subtotal first (a signed-in customer's checkout), the subtotal's dialog leads on to
 * the checkout.
 */
class CartNavigatorImpl(
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
    private val navigator: (Context) -> Navigator
) : CartNavigator {

    override fun navigateToHome(context: Context) = navigator(context).showHome()

    override fun navigateToCheckout(context: Context) = navigator(context).openCheckout()

    override fun showSubtotal(context: Context, subtotal: Float) {
        // The dialog is built on an Activity, so ContextHelper first resolves the context to its
        // activity.
        val activity = ContextHelper.findActivity(context)
        // The format string receives the current country's currency sign first and then the
        // subtotal. The trailing lambda goes on to checkout with the original context.
        CustomDialog(activity).show(
            activity.getString(R.string.title_checkout),
            activity.getString(R.string.message_bag_subtotal, getCurrentCountryConfig().currencySign, subtotal),
            activity.getString(R.string.action_checkout),
            activity.getString(R.string.action_cancel)
        ) { navigateToCheckout(context) }
    }
}
