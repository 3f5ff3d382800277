package app.navigation.product

import android.content.Context
import android.view.View
import androidx.core.util.Pair

/**
 * A DTO to be used when calling [ProductDetailNavigator]
 */
data class NavigateToProductDetail(
    /**
     * The context used for the navigation
     */
    val context: Context?,
    /**
     * the ID of a product
     */
    val productId: String,
    /**
     * the ID of a listing
     */
    val listingId: String?,
    /**
     * the url of the product
     */
    val url: String?,
    /**
     * The list of shared elements
     */
    val sharedElements: List<Pair<View, String>>
)
