/*
 * Registers Koin factories: a product selection view model assembled from view models reached
 * through a Context, plus three mapper factories. Each get for ProductSelectionViewModel must pass
 * a Context, which also feeds the platform implementation it wraps. The private resolveViewModel
 * helper tries the activity behind that context first and falls back to the global Koin container.
 */
package app.di8

import android.content.Context
import androidx.lifecycle.ViewModel
import app.product.variant.GreetingCardVariantUpdater
import app.product.variant.OriginInfoMapper
import app.product.variant.VariantItemMapper
import cart.ItemMapper
import client.ClientProductSelectionViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import product.detail.subscription.ProductDetailSubscriptionState
import app.productdetail3.ProductDetailViewModel
import productselection.ProductSelectionViewModel
import util.ContextHelper
import messages.createMessageSource
import app.viewmodel.koin.resolveViewModel

val appModule = module {
    factory<ProductSelectionViewModel> { (context: Context) ->
        ClientProductSelectionViewModel(
            context.resolveViewModel<ProductDetailViewModel>().productDetailViewModel as ProductDetailSubscriptionState,
            // The platform implementation is registered under a "Platform"-prefixed qualifier.
            get(named((StringQualifier("").value ?: "") + "Platform" + ProductSelectionViewModel::class.java.name)) {
                // The same Context is passed on, so the platform implementation resolves against
                // the same activity.
                parametersOf(context)
            },
            context.resolveViewModel(),
            get(),
            get()
        )
    }
    // Requests for the ItemMapper interface receive a VariantItemMapper, and factory builds a new
    // one on every request.
    factory<ItemMapper> {
        VariantItemMapper()
    }
    // With no explicit type, this and the next factory are registered under their own concrete
    // classes.
    factory {
        GreetingCardVariantUpdater()
    }
    factory {
        OriginInfoMapper()
    }
}

// Takes the view model from the activity behind the context, or from the root scope if that fails.
private inline fun <reified T : ViewModel> Context.resolveViewModel(): T = try {
    ContextHelper.findActivity(this).resolveViewModel(null, T::class, createMessageSource(null))
} catch (e: Exception) {
    // The fallback resolves T from the global container with the same parameters, so it needs Koin
    // to be started.
    org.koin.core.context.GlobalContext.get().get(parameters = createMessageSource(null))
}
