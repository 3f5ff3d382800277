/*
 * Inflates the custom product-list item layout in the parent's context and wraps it in a
 * CustomItemViewHolder, whatever the view type.
 */
package productlisting

import android.view.LayoutInflater
import android.view.ViewGroup
import util.LayoutResolver
import com.arenaflowers.arenaflowers.R
import viewholder.CustomItemViewHolder
import viewholder.ProductListCustomViewHolder

internal class DefaultCustomViewHolderFactory : ProductListCustomViewHolderFactory {

	/**
	 * Creates the view holder
	 */
	override fun createViewHolder(parent: ViewGroup, viewType: Int): ProductListCustomViewHolder {
		val layout = LayoutInflater.from(
			parent.context
		).run {
			// Passing parent supplies layout params, while false leaves attaching the view to the
			// caller; the layout id goes through LayoutResolver first.
			inflate(
				LayoutResolver.resolve(
					parent.context.resources, R.layout.product_list_custom_item
				), parent, false
			)
		}
		return CustomItemViewHolder(layout)
	}
}
