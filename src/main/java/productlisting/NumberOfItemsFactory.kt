/*
 * Declares how the view holder for the item-count view is created.
 */
package productlisting

import android.view.View
import viewholder.NumberOfItemsViewHolder

internal interface NumberOfItemsFactory {
    fun createNumberOfItemsViewHolder(view: View): NumberOfItemsViewHolder
}
