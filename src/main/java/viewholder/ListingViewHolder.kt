/*
 * Base of product rows, which show one product item through bind.
 */
package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import productmodel.ListItem

/**
 * The product list row that shows one product.
 */
abstract class ListingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: ListItem.Product)
}
