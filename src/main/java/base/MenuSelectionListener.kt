/*
 * Declares one callback for a selected menu item that returns whether the listener consumed it.
 */
package base

import android.view.MenuItem

/**
 * Handles a selected item of a screen's menu (toolbar or bottom navigation): true when handled.
 */
interface MenuSelectionListener {
    fun onMenuItemSelected(item: MenuItem): Boolean
}
