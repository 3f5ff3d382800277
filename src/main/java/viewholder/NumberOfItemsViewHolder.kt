/*
 * Base of rows that show an item count through bind.
 */
package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The product list row that shows how many items the list holds.
 */
abstract class NumberOfItemsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(count: Int)
}
