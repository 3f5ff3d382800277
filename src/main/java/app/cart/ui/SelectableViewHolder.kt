/*
 * Base for list rows that bind from a selection flag alone.
 */
package app.cart.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SelectableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(isSelected: Boolean)
}
