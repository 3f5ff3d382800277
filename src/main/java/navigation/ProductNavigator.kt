/*
 * Declares the product page entry. brand and title may be null, and sharedElements is either null
 * or pairs each view with a name for the enter transition.
 */
package navigation

import android.content.Context
import android.view.View
import androidx.core.util.Pair

/**
 * Opens the product page of an item: context, item id, brand, product title and the views shared
 * with the page's enter transition.
 */
interface ProductNavigator {
    fun goToProductDetailPage(
        context: Context,
        itemId: String,
        brand: String?,
        productTitle: String?,
        sharedElements: List<Pair<View, String>>?
    )
}
