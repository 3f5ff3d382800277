/*
 * A plain view whose only setup is the divider colour as its background; it draws nothing else.
 */
package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.arenaflowers.arenaflowers.R

/** A grey bar standing in for a text while the page loads. */
class PlaceHolderView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    init {
        setBackgroundResource(R.color.divider)
    }
}
