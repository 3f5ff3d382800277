/*
 * A text view that shows the description given to setUp; a null description leaves it empty.
 */
package com.obvador.platform.view.product.description.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The product page's description. */
class PoqDescriptionSectionView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun setUp(description: String?) {
        text = description
    }
}
