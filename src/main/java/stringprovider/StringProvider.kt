/*
 * Ids are Ints annotated StringRes, so lint checks that callers pass string resources.
 */
package stringprovider

import androidx.annotation.StringRes

/**
 * Localised strings by resource id, for code that holds no Context (mappers, use cases).
 */
interface StringProvider {
    fun getString(@StringRes resId: Int): String
}
