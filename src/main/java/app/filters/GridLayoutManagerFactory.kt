/*
 * Creates a GridLayoutManager for the Context passed as the first parameter. Its span count is
 * read from the ProductConfig singleton on every call, so with a span count of 2 the default
 * vertical layout shows two items per row. GridLayoutManager rejects span counts below 1.
 */
package app.filters

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import productconfig.ProductConfig

/**
 * Factory for creating GridLayoutManager instances with the span count from the product config.
 */
internal object GridLayoutManagerFactory : (
    Scope,
    ParametersHolder
) -> GridLayoutManager {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GridLayoutManager {
        val (context: Context) = parametersHolder
        val productConfig = ProductConfig.getInstance().getConfig()
        return GridLayoutManager(context, productConfig.getProductListingSpanCount())
    }
}
