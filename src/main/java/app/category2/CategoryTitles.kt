/*
 * Builds display strings for a Category by joining its parentTitles and its own title. The first
 * segment is appended as is, and each later one is formatted through a string resource, so the
 * resource supplies the separator.
 */
package app.category2

import android.content.Context
import catalog.Category
import com.arenaflowers.arenaflowers.R

/**
 * With parentTitles [A, B] and title C, the result is A, then path(B), then path(C). A null
 * parentTitles gives just the title.
 */
internal fun Category.buildFullTitle(context: Context) =
    parentTitles?.let {
        StringBuilder().apply {
            var first = true
            for (item in it) {
                if (first) {
                    first = false
                    append(item)
                } else {
                    append(context.getString(R.string.path, item))
                }
            }
            // An empty (non-null) list skips the loop, so the title is still formatted through
            // path rather than appended bare.
            append(context.getString(R.string.path, title))
        }.toString()
    } ?: StringBuilder().apply {
        append(title)
    }.toString()

/**
 * Joins the parents the same way but with path_arrow, leaves the category's own title out, and
 * gives an empty string when parentTitles is null.
 */
internal fun Category.buildParentTitle(context: Context) =
    parentTitles?.let {
        StringBuilder().apply {
            var first = true
            for (item in it) {
                if (first) {
                    first = false
                    append(item)
                } else {
                    append(context.getString(R.string.path_arrow, item))
                }
            }
        }.toString()
    } ?: ""
