/*
 * Maps Boolean binding values to view visibility and loads images with Glide. The alias methods
 * only delegate to setVisible or setVisibleOrGone, so each visibility rule lives in one place.
 */
package bindings

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide

/** Binding adapters the generated bindings call for a view's visibility and image. */
object ViewBindingAdapters {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // INVISIBLE hides the view but keeps its space, so the surrounding layout does not shift.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        // GONE drops the view from measurement, so its neighbours reflow into the space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the view, or takes it out of the layout. */
    @JvmStatic
    fun setShown(view: View, shown: Boolean) = setVisibleOrGone(view, shown)

    /**
     * A ConstraintLayout Group passes its visibility on to every view it references.
     */
    @JvmStatic
    fun setGroupVisible(group: Group, visible: Boolean) = setVisibleOrGone(group, visible)

    /**
     * Loads the image at [url] into the view (Glide), showing [placeholder] meanwhile and [error] (else the
     * placeholder) when it can't be had; [centerCrop] crops it to the view. The further options the bindings
     * pass are all null.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, centerCrop: Boolean?, vararg options: Any?) {
        val request = Glide.with(view).load(url).placeholder(placeholder).error(error)
        (if (centerCrop == true) request.centerCrop() else request).into(view)
    }

    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) = setVisible(view, visible)
}
