/*
 * Sets the pluralised count text on a row whose root view must be a TextView.
 */
package viewholder

import android.view.View
import android.widget.TextView
import com.arenaflowers.arenaflowers.R

/**
 * Shows the count in the row's text view (layout item_number_of_items) as "N item(s)".
 */
class NumberOfItemsItemViewHolder(view: View) : NumberOfItemsViewHolder(view) {

    /**
     * count is passed twice: once to pick the plural form and once as the format argument.
     */
    override fun bind(count: Int) {
        (itemView as TextView).text =
            itemView.resources.getQuantityString(R.plurals.title_number_items, count, count)
    }
}
