/*
 * Maps a link string to a deferred action that opens a screen. The lookup only decides; nothing
 * opens until the returned function is called with a Navigator and an Activity. Routes are
 * compared as lists of path segments, and the first match wins.
 */
package deeplinklauncher

import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity
import app.deeplink.SubscriptionDeepLinkMapper
import links.Origin
import navigation.SubscriptionNavigator
import uri.UriHelperImpl
import android.app.Activity
import android.net.Uri
import com.obvador.app.client.presentation.zenvovo.ui.AfSubscriptionZenvoVoActivity
import com.obvador.app.platform.presentation.account.view.CountrySelectionActivity
import com.obvador.app.platform.presentation.account.view.EditProfileActivity
import navigation.Navigator
import com.obvador.app.platform.view.product.plp.ProductListActivity

/**
 * The app's own links and what each opens, through the Navigator: the launcher shortcuts'
 * "wishlist" and "products/search", "cart", "product/<id>" and "category/<id>" (the home banners' links); the account screen's "orders",
 * "country", "profile" and "addresses"; "subscriptionmanager", and "subscriptioncheckout" with its page's "url". An app
 * URI names its route as host and path ("arenaflowers://product/1"), a bare route as itself.
 */
object AppRoutes {

    /** What opening [link] does, or null when no screen of the app handles it. */
    fun of(link: String): ((Navigator, Activity) -> Unit)? {
        val uri = Uri.parse(link)
        // Empty segments are dropped, so "//cart/" gives [cart]. A bare route loses its query, so
        // "cart?x=1" gives [cart].
        val route = (if (uri.scheme != null) uri.host.orEmpty() + uri.path.orEmpty() else link.substringBefore('?'))
            .split('/').filter { it.isNotEmpty() }
        return when {
            route == listOf("wishlist") -> { navigator, _ -> navigator.openWishlist() }
            route == listOf("products", "search") -> { navigator, _ -> navigator.openSearch(null) }
            route == listOf("cart") -> { navigator, _ -> navigator.openCart() }
            route == listOf("orders") -> { navigator, _ -> navigator.openOrders() }
            route == listOf("country") -> { _, activity -> activity.startActivity(CountrySelectionActivity.createIntent(activity)) }
            route == listOf("profile") -> { _, activity -> activity.startActivity(EditProfileActivity.createIntent(activity)) }
            route == listOf("addresses") -> { _, activity -> activity.startActivity(PoqAddressBookActivity.createIntent(activity)) }
            // Needs exactly two segments, and the second is passed to openProduct as both of its
            // first two arguments; "product/1/x" matches nothing.
            route.size == 2 && route[0] == "product" ->
                { navigator, _ -> navigator.openProduct(route[1], route[1], null, ORIGIN, null, null) }
            // The id must parse as an Int. "category/12" opens list 12, while "category/abc" or an
            // id beyond the Int range falls through to the subscription checks.
            route.size == 2 && route[0] == "category" && route[1].toIntOrNull() != null ->
                { _, activity -> activity.startActivity(ProductListActivity.createIntent(activity, route[1].toInt(), null)) }
            // Both subscription checks rebuild the path and run the mapper again. The navigator
            // must also be a SubscriptionNavigator, or the cast throws when the action runs.
            subscriptionLinks.map(Origin(route.joinToString("/")))?.route == "subscriptionmanager" ->
                { navigator, activity -> (navigator as SubscriptionNavigator).openSubscriptionsManager(activity) }
            // The page URL is the link's url query parameter, or empty when that parameter is
            // absent.
            subscriptionLinks.map(Origin(route.joinToString("/")))?.route == "subscriptioncheckout" ->
                { _, activity -> activity.startActivity(AfSubscriptionZenvoVoActivity.createIntent(activity, uri.getQueryParameter("url").orEmpty())) }
            else -> null
        }
    }

    private val subscriptionLinks = SubscriptionDeepLinkMapper(UriHelperImpl())

    private const val ORIGIN = "deeplink"
}
