/*
 * Extends PoqMelnoZaGridView with a title. It adds a vertical column with a title text above a
 * RecyclerView and sends setTitle to that text.
 */
package com.obvador.platform.view.formselection.form.picker.view.image.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.arenaflowers.arenaflowers.R
import com.obvador.platform.view.formselection.form.picker.view.gridtext.ui.PoqMelnoZaGridView

/** The form picker of the page's first forms (e.g. the sizes): its title over the forms' grid. */
class PoqMelnoZaImageView(context: Context, attrs: AttributeSet?) : PoqMelnoZaGridView(context, attrs) {

    private val titleView = TextView(context)

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            // The recycler gets the id R.id.recycler_view, so code that looks up the list by that
            // id finds this one.
            addView(RecyclerView(context).apply { id = R.id.recycler_view })
        })
    }

    override fun setTitle(title: String) {
        titleView.text = title
    }
}
