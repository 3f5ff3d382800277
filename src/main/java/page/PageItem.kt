/*
 * Serializable page tree node with content and action fields, nested through subPages. The extra
 * argument is accepted but not stored.
 */
package page

import java.io.Serializable

class PageItem(
        val pageId: Int,
        val title: String,
        val body: String,
        val url: String,
        val thumbnailUrl: String,
        val actionType: String,
        val actionParameter: String,
        val actionTitle: String,
        val pageType: String,
        val pageParameter: String,
        val subPages: List<PageItem>,
        extra: Serializable?
) : Serializable {

    /**
     * Empty companion object giving a receiver for companion extension functions.
     */
    companion object
}
