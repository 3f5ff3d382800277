/*
 * Maps a layout boolean to view visibility.
 */
package app.analytics2

import android.view.View

/** The binding adapters the data-binding layouts call. */
object ViewBindingAdapters {

    /** Shows the view when [visible], else takes it out of the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE, not INVISIBLE, so a hidden view takes no space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
