/*
 * Strings follow the held context's configuration, and an unknown id throws
 * Resources.NotFoundException.
 */
package stringprovider

import android.content.Context

/**
 * Strings from the app's resources.
 */
class StringProviderImpl(private val context: Context) : StringProvider {
    override fun getString(resId: Int): String = context.getString(resId)
}
