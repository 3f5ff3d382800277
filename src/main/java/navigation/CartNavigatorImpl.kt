package navigation

import android.content.Context
import com.arenaflowers.arenaflowers.R
import dialog.CustomDialog
import util.ContextHelper

/**
 * The cart's navigation through the app's [Navigator] of the cart's activity; a customer who
 * can't check out in the app yet is told to sign in, with the cart's total.
 */
class CartNavigatorImpl(private val navigator: (Context) -> Navigator) : CartNavigator {

    override fun navigateToHome(context: Context) = navigator(context).showHome()

    override fun navigateToCheckout(context: Context) = navigator(context).openCheckout()

    override fun showSubtotal(context: Context, subtotal: Float) {
        val activity = ContextHelper.findActivity(context)
        CustomDialog(activity).show(
            activity.getString(R.string.title_sign_in_to_checkout),
            activity.getString(R.string.message_sign_in_to_checkout, subtotal),
            activity.getString(R.string.action_ok)
        )
    }
}
