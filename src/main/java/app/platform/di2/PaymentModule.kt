/*
 * Supplies a Koin module whose single factory turns a Context into a ProductListViewModelApi by
 * wrapping a ProductListViewModel in SearchViewModelWrapper; PaymentModule exposes that module.
 */
package app.platform.di2

import android.content.Context

import app.productlist.ui.ProductListViewModel
import app.productlist.ui.ProductListViewModelApi
import app.viewmodel.koin.resolveViewModel

import util.ContextHelper.findFragment

import messages.createMessageSource

import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import search.SearchViewModelWrapper

private val platformModule = module {
    // The Context must be passed as a parameter when resolving, and as a factory it builds a new
    // wrapper on every request.
    factory<ProductListViewModelApi> { (context: Context) ->
        val qualifier = named("Platform" + ProductListViewModel::class.java.name)
        // Prefer the view model bound to the hosting fragment; fall back to the root scope.
        val viewModel = try {
            // The !! throws when no fragment is found, so that case, like a failed resolve or
            // cast, takes the root-scope path below.
            findFragment(context)!!.resolveViewModel(
                qualifier,
                ProductListViewModel::class,
                context.createMessageSource(null)
            ) as ProductListViewModel
        } catch (e: Exception) {
            GlobalContext.get().get<ProductListViewModel>(parameters = context.createMessageSource(null))
        }
        SearchViewModelWrapper(viewModel)
    }
}

val PaymentModule: Module
    get() = platformModule
