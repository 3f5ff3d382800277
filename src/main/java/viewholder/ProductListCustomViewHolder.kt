/*
 * Base of custom rows. The default bind ignores the item.
 */
package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import productmodel.ListItem

/**
 * A product list row of a custom (non-product) item.
 */
abstract class ProductListCustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(item: ListItem.CustomProductListItem) = Unit
}
