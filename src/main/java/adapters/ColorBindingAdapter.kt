/*
 * Converts a colour int into a drawable for data-binding layouts.
 */
package adapters

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

object ColorBindingAdapter {
    @JvmStatic
    fun colorToDrawable(color: Int): Drawable = ColorDrawable(color)
}
