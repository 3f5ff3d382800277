package bindings

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group

/** Binding adapters the generated bindings call for a view's visibility and image. */
object ViewBindingAdapters {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the view, or takes it out of the layout. */
    @JvmStatic
    fun setShown(view: View, shown: Boolean) = setVisibleOrGone(view, shown)

    @JvmStatic
    fun setGroupVisible(group: Group, visible: Boolean) = setVisibleOrGone(group, visible)

    /**
     * The image at [url]: no image loader is part of this app, so the view keeps its placeholder
     * and names the image it stands for.
     */
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?, vararg options: Any?) {
        view.contentDescription = url
    }

    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) = setVisible(view, visible)
}
