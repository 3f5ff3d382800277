/*
 * Reads the feature flags fresh from the default shared preferences on each getConfig call.
 */
package repository

import android.content.Context
import android.preference.PreferenceManager

/**
 * The features the shop's settings (kept in the default shared preferences) turn on.
 */
class FeatureConfigRepository(private val context: Context) {

    data class FeatureConfig(val isStoriesEnabled: Boolean)

    /**
     * Only the exact string "true" enables stories; a missing value or any other text disables
     * them.
     */
    fun getConfig() = FeatureConfig(
        isStoriesEnabled = PreferenceManager.getDefaultSharedPreferences(context).getString(STORIES_ENABLED, null) == "true"
    )

    private companion object {
        const val STORIES_ENABLED = "storiesEnabled"
    }
}
