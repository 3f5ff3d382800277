/*
 * Declares how a listing view holder is made from a view and a navigate callback whose fourth
 * argument is non-null.
 */
package productlisting

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import viewholder.ListingViewHolder

internal interface ListingViewHolderFactory {
    fun createListingViewHolder(view: View, navigate: (Context, String, String, String, List<Pair<View, String>>) -> Unit): ListingViewHolder
}
