/*
 * Maps toolbar and menu item ids to Navigator calls; returning true marks the click as handled,
 * while an unknown id returns false so it falls through to other handlers.
 */
package base

import android.view.MenuItem
import com.arenaflowers.arenaflowers.R
import navigation.Navigator

class NavigationMenuListener(private val navigator: Navigator) : MenuSelectionListener {

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        when (itemId) {
            android.R.id.home -> navigator.navigateUp()
            // Opens search with no starting argument.
            R.id.menu_search -> navigator.openSearch(null)
            R.id.menu_cart -> navigator.openCart()
            R.id.menu_account -> navigator.openAccount()
            R.id.menu_wishlist -> navigator.openWishlist()
            R.id.menu_home -> navigator.openHome(true)
            R.id.menu_orders -> navigator.openOrders()
            R.id.menu_settings -> navigator.openSettings()
            else -> return false
        }
        return true
    }
}
