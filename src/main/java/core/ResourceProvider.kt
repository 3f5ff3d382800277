/*
 * Resolves string resource ids through a held Context, so view models need not hold one.
 */
package core

import android.content.Context
import androidx.annotation.StringRes

/** Reads the app's string resources for view models. */
class ResourceProvider(private val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)
}
