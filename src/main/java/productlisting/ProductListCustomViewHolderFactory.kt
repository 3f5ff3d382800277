/*
 * Public contract for building custom product-list view holders from a parent and a view type.
 */
package productlisting

import android.view.ViewGroup
import viewholder.ProductListCustomViewHolder

interface ProductListCustomViewHolderFactory {
	fun createViewHolder(parent: ViewGroup, viewType: Int): ProductListCustomViewHolder
}
