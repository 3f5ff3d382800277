/*
 * Declares every screen transition the app uses, from splash routing and home to product, orders,
 * checkout and stories, so callers start screens without knowing their activities.
 */
package navigation

import android.app.Activity
import orders.Order
import storymodel.StoryItem

/**
 * Opens the app's screens. The splash screen routes through it: maintenance, home, a launcher
 * shortcut, or the screen a notification route or error leads to; then it consumes the splash.
 */
interface Navigator {

    fun openMaintenance()

    fun showHome()

    fun openShortcut()

    /**
     * Unlike most members it takes the activity to start from; the error text and notification
     * route are both optional.
     */
    fun navigate(activity: Activity, error: String?, notificationRoute: String?)

    fun consume(activity: Activity)

    /**
     * An argument-less overload, separate from the routing navigate above.
     */
    fun navigate()

    /** Restarts the app at the splash screen (after a country change). */
    fun goToSplash()

    /** The menu's items (base.NavigationMenuListener) and the app's links (deeplinklauncher.AppRoutes). */
    fun openHome(clearStack: Boolean)

    fun openSearch(query: String?)

    fun openCart()

    fun openAccount()

    fun openWishlist()

    fun openOrders()

    fun openSettings()

    fun navigateUp()

    /** Closes the current screen with [resultCode] (a saved address form, a saved account). */
    fun finishWithResult(resultCode: Int)

    fun goToOrderDetails(order: Order)

    /**
     * Only productId and origin are required; the other details may be null.
     */
    fun openProduct(productId: String, externalId: String?, productUrl: String?, origin: String, title: String?, imageUrl: String?)
    /** Opens the checkout of the cart (the shop's web checkout page). */
    fun openCheckout()

    /** Opens the stories, at the one the user selected. */
    fun openStories(stories: List<StoryItem>, index: Int)
}
