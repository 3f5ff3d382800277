/*
 * Default item-count view holder factory; each call returns a new NumberOfItemsItemViewHolder
 * wrapping the given view, with no shared state.
 */
package productlisting

import android.view.View
import viewholder.NumberOfItemsItemViewHolder
import viewholder.NumberOfItemsViewHolder

internal class NumberOfItemsFactoryImpl : NumberOfItemsFactory {

    /**
     * Creates the View Holder
     */
    override fun createNumberOfItemsViewHolder(view: View): NumberOfItemsViewHolder {
        return NumberOfItemsItemViewHolder(view)
    }
}
