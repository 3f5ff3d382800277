/*
 * Loads drawables through ContextCompat, so the result is resolved against the given context's
 * theme.
 */
package util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Drawables read through the context's theme.
 */
object ContextDrawables {

    @JvmStatic
    fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

}
