/*
 * Default listing view holder factory: each call wraps the given view and navigate callback in a
 * new ListingItemViewHolder, keeping no state between calls.
 */
package productlisting

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import viewholder.ListingItemViewHolder
import viewholder.ListingViewHolder

internal class ListingViewHolderFactoryImpl : ListingViewHolderFactory {

    /**
     * Creates the listing view holder
     */
    override fun createListingViewHolder(
        view: View,
        navigate: (Context, String, String, String, List<Pair<View, String>>) -> Unit
    ): ListingViewHolder = ListingItemViewHolder(view, navigate)
}
