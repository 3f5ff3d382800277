/*
 * Routes toolbar up presses into the same back handling as the back key.
 */
package app.analytics2

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities: the toolbar's up button and the back key both go through
 * [onNavigateBack], which screens with their own back stack override.
 */
open class BaseActivity : AppCompatActivity() {

    open fun onNavigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()
        // Returning true marks up as handled without running the default parent navigation.
        return true
    }
}
