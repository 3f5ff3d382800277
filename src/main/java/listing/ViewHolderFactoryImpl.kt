/*
 * Creates product item views, building a new ProductItemViewImpl per call and resolving
 * PricingViewModelContract from Koin at each call rather than once per factory.
 */
package listing

import android.content.Context
import android.view.ViewGroup
import app.pricing.viewmodel.PricingViewModelContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import product.ProductItemView
import product.ProductItemViewImpl

class ViewHolderFactoryImpl : ViewHolderFactory, KoinComponent {

    override fun createViewHolder(context: Context, viewGroup: ViewGroup): ProductItemView
            = ProductItemViewImpl(context, viewGroup, get<PricingViewModelContract>())
}
