/*
 * A text view that always shows the no-search-results string, set once at construction; the list's
 * binding adapters switch its visibility.
 */
package com.obvador.platform.view.product.list.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.arenaflowers.arenaflowers.R

/** What a product list shows when its search finds nothing. */
class NoSearchResultView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        setText(R.string.no_search_results)
    }
}
