package viewholder

import android.view.View

/**
 * Holds the default custom item's view (layout product_list_custom_item).
 */
class CustomItemViewHolder(view: View) : ProductListCustomViewHolder(view)
