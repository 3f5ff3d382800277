package app.preference.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PreferenceViewHolder<T : PreferenceItem> (itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bind a [PreferenceItem] to the view holder
     */
    fun bind(item: PreferenceItem) = bindItem(item as T)

    /**
     * Method implemented by subclasses to bind the item to the view holder
     */
    abstract fun bindItem(item: T)
}
