/*
 * Builds a ProductListAdapter from the three injected view-holder factories, the detail navigation
 * callback, and the listing, item and display options taken from the current ListingSettings.
 */
package productlisting

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import app.productlist.ProductListAdapter
import app.productlist.ProductListAdapterBase
import productmodel.ListItem
import settings.ListingSettings
import settings.ListingSettingsProvider

internal class ListingFactoryImpl(
    private val listingViewHolderFactory: ListingViewHolderFactory,
    private val numberOfItemsFactory: NumberOfItemsFactory,
    private val productListCustomViewHolderFactory: ProductListCustomViewHolderFactory,
) : ListingFactory {

    /**
     * Creates the list;
     */
    override fun createListing(
        navigateToProductDetailAction: (Context, String, String, String?, List<Pair<View, String>>) -> Unit
    ): ProductListAdapterBase<ListItem> {

        // The provider's value is cast, so a value that is not ListingSettings throws
        // ClassCastException here; settings are read on every call, not at construction.
        val settings = ListingSettingsProvider.instance().get() as ListingSettings

        return ProductListAdapter(
            listingViewHolderFactory,
            numberOfItemsFactory,
            productListCustomViewHolderFactory,
            navigateToProductDetailAction,
            settings.listingStyle,
            settings.itemStyle,
            settings.displayOptions)
    }
}
