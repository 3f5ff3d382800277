package app.navigation.product

import android.content.Context

/**
 * Navigator that handles going to product detail
 */
interface ProductDetailNavigator {
    /**
     * Navigates to product detail fragment
     * @param navigation - The parameters needed
     */
    fun navigateToProductDetail(navigation: NavigateToProductDetail)

    /**
     * Attaches the navigator to the given context
     * @param context - The current context
     */
    fun attach(context: Context)
}
