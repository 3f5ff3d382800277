/*
 * A text view that shows the title given to setTitle; a null title clears the text.
 */
package com.obvador.platform.view.recentlyviewedv2.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The product page's recently viewed section, under its title. */
class PoqRecentlyViewedView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun setTitle(title: String?) {
        text = title
    }
}
