/*
 * Replaces the app's dynamic launcher shortcuts with two entries, wishlist and search. Each one
 * opens SplashActivity in a fresh task, with an Intent whose action and data both carry that
 * shortcut's id string. Shortcut APIs need API 25, so updateShortcuts does nothing on older
 * devices.
 */
package app.shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import javax.inject.Inject

class DynamicShortcutPublisher @Inject constructor(
    private val context: Context
) : ShortcutPublisher {

    override fun updateShortcuts() {
        // ShortcutManager exists only from N_MR1 (API 25). This check is what keeps the
        // RequiresApi builders from running below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Assigning dynamicShortcuts replaces the whole set, so repeated calls leave the same
            // two shortcuts rather than adding duplicates.
            context.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts = listOf(
                createWishlistShortcut(),
                createSearchShortcut()
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createWishlistShortcut(): ShortcutInfo {
        // The action is the id, and the data is a Uri parsed from a string; the target component
        // is fixed to SplashActivity.
        val intent = Intent(
            WISHLIST_SHORTCUT_ID,
            Uri.parse("wishlist"),
            context,
            SplashActivity::class.java
        )
        // CLEAR_TASK combined with NEW_TASK clears any existing task, so the shortcut always
        // starts from the splash screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        return ShortcutInfo.Builder(context, WISHLIST_SHORTCUT_ID)
            .setShortLabel(context.getString(R.string.app_shortcuts_wishlist_shortLabel))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_favorite))
            .setIntent(intent)
            .build()
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createSearchShortcut(): ShortcutInfo {
        val intent = Intent(
            SEARCH_SHORTCUT_ID,
            Uri.parse(SEARCH_SHORTCUT_ID),
            context,
            SplashActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        return ShortcutInfo.Builder(context, SEARCH_SHORTCUT_ID)
            .setShortLabel(context.getString(R.string.app_shortcuts_search_shortLabel))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_search))
            .setIntent(intent)
            .build()
    }

    /**
     * Each id serves as the ShortcutInfo id, the intent action and, for search, the data Uri as
     * well.
     */
    private companion object {
        private const val SEARCH_SHORTCUT_ID = "products/search"
        private const val WISHLIST_SHORTCUT_ID = "wishlist"
    }
}
