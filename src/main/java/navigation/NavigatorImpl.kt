/*
 * Implements both the app navigator and the subscription navigator on one activity, starting each
 * screen with an Intent from it. Home routing is central: showHome, openShortcut, openMaintenance,
 * openSettings and the argument-less navigate all end in navigate(activity, error, route). That
 * method sends a plain first launch to onboarding; otherwise it opens the bottom-navigation home
 * with the optional error and route, then replays the route over it. The web checkout and
 * subscription checkout addresses are built from the base_url string resource.
 */
package navigation

import com.obvador.app.client.presentation.webview.screen.ui.AfWebScreenActivity
import com.obvador.app.client.presentation.zenvovo.ui.AfSubscriptionZenvoVoActivity
import android.app.Activity
import android.content.Context
import com.obvador.app.client.presentation.account.subscriptions.manager.AfSubscriptionsManagerActivity
import android.content.Intent
import deeplinklauncher.AppRoutes
import android.net.Uri
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.presentation.account.view.AccountActivity
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.app.platform.view.product.pdp.ProductDetailActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity
import firstlaunch.FirstTimeLaunchStore
import orders.Order
import origininfo.OriginInfo
import com.obvador.platform.view.checkout.cart.ui.CartActivity
import com.obvador.app.platform.view.stories.StoriesActivity
import storymodel.StoryItem

/**
 * Opens the app's screens from the given activity. The app has no maintenance or shortcut screen
 * of its own: both lead home, maintenance with the error message.
 */
class NavigatorImpl(private val activity: Activity) : Navigator, SubscriptionNavigator {

    /**
     * A non-null error also skips the onboarding check in navigate, so maintenance always lands
     * home.
     */
    override fun openMaintenance() = navigate(activity, activity.getString(R.string.error_message), null)

    override fun showHome() = navigate(activity, null, null)

    override fun openShortcut() = showHome()

    /**
     * Uses the activity parameter rather than the field, so routing can start from an activity
     * other than the one held.
     */
    override fun navigate(activity: Activity, error: String?, notificationRoute: String?) {
        // The first launch goes through the onboarding (while the shop has it on), which leads home.
        if (error == null && notificationRoute == null && FirstTimeLaunchStore(activity).isOnboardingDue) {
            // Returning here stops the method, so home is not also started and no route is
            // replayed.
            return activity.startActivity(OnboardingActivity.createIntent(activity))
        }
        // The route also rides along as the message extra, and a null error or route puts a null
        // extra. If AppRoutes.of gives no handler for the route, only home opens.
        activity.startActivity(
            BottomNavigationActivity.createIntent(activity)
                .putExtra(BottomNavigationActivity.EXTRA_ERROR, error)
                .putExtra("message", notificationRoute)
        )
        // A push message's route opens its screen over home.
        notificationRoute?.let(AppRoutes::of)?.invoke(this, activity)
    }

    override fun consume(activity: Activity) = activity.finish()

    /**
     * The same as showHome, onboarding check included.
     */
    override fun navigate() = showHome()

    /**
     * NEW_TASK with CLEAR_TASK drops the whole back stack, so the splash starts as the only screen
     * of a fresh task.
     */
    override fun goToSplash() {
        activity.startActivity(
            SplashActivity.createIntent(activity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * With clearStack, CLEAR_TOP closes the screens above an existing home in this task; without
     * it a new home is pushed on top.
     */
    override fun openHome(clearStack: Boolean) = activity.startActivity(
        BottomNavigationActivity.createIntent(activity).apply { if (clearStack) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
    )

    /**
     * Hands over to the activity's back handling, so it behaves like the back button rather than
     * an Up path.
     */
    override fun navigateUp() = activity.onBackPressed()

    /**
     * The result must be set before finish for the caller to receive resultCode.
     */
    override fun finishWithResult(resultCode: Int) {
        activity.setResult(resultCode)
        activity.finish()
    }

    override fun openSearch(query: String?) = activity.startActivity(ProductListActivity.createSearchIntent(activity, query))

    override fun openAccount() = activity.startActivity(AccountActivity.createIntent(activity))

    override fun openWishlist() = activity.startActivity(Intent(activity, WishListActivity::class.java))

    /** Settings has no screen of its own (and no menu holds the settings item): home. */
    override fun openSettings() = showHome()

    override fun openOrders() = activity.startActivity(OrderHistoryActivity.createIntent(activity))

    override fun goToOrderDetails(order: Order) =
        activity.startActivity(OrderDetailsActivity.createIntent(activity, order))

    override fun openProduct(
        productId: String, externalId: String?, productUrl: String?, origin: String, title: String?, imageUrl: String?
    ) = activity.startActivity(ProductDetailActivity.createIntent(activity, productId, externalId, origin))

    /**
     * Starts from the passed context, not the held activity.
     */
    override fun openSubscriptionsManager(context: Context) {
        context.startActivity(Intent(context, AfSubscriptionsManagerActivity::class.java))
    }

    /** A subscription starts in the subscription web checkout, with the product page's chosen options. */
    override fun navigate(context: Context, originInfo: OriginInfo) = context.startActivity(
        AfSubscriptionZenvoVoActivity.createIntent(
            context,
            Uri.parse(context.getString(R.string.base_url) + "subscriptions/checkout").buildUpon()
                .appendQueryParameter("bouquet", originInfo.bouquet)
                .appendQueryParameter("personal", originInfo.personal)
                .appendQueryParameter("gift", originInfo.gift)
                .build().toString()
        )
    )

    override fun openCart() = activity.startActivity(CartActivity.createIntent(activity))
    /**
     * base_url and checkout are joined without a separator, as in the subscription checkout
     * address, so base_url must end in a slash.
     */
    override fun openCheckout() = activity.startActivity(
        AfWebScreenActivity.createIntent(activity, activity.getString(R.string.base_url) + "checkout", activity.getString(R.string.title_checkout))
    )

    override fun openStories(stories: List<StoryItem>, index: Int) {
        activity.startActivity(StoriesActivity.createIntent(activity, stories, index))
    }
}
