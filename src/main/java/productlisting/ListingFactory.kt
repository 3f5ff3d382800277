/*
 * Declares a factory that builds a product listing adapter around a callback that navigates to a
 * product's detail.
 */
package productlisting

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import app.productlist.ProductListAdapterBase
import productmodel.ListItem

internal interface ListingFactory {
	fun createListing(
		navigateToProductDetailAction: (Context, String, String, String?, List<Pair<View, String>>) -> Unit
	): ProductListAdapterBase<ListItem>
}
