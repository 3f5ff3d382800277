/*
 * Builds a PriceFilterViewModel from the filters store of a FiltersViewModel plus the current
 * country config. The FiltersViewModel is first sought in the view model store of the filters
 * navigation graph, so screens inside that graph share one instance and one store. If that fails,
 * it is resolved from the global Koin container. The caller passes a Context first.
 */
package app.filters

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.filters.viewmodel.FiltersViewModel
import app.filters.viewmodel.PriceFilterViewModel
import app.filters.viewmodel.PriceFilterViewModelImpl
import navhost.getFragmentFromNavHostFragment
import filternavigation.FiltersNavigation
import messages.createMessageSource
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import country.GetCurrentCountryConfig

/**
 * Factory for creating PriceFilterViewModel instances with dependency injection.
 * Uses navigation scope to get FiltersViewModel from navigation graph, falling back to
 * the root scope when that lookup fails.
 */
internal object FilterSelectionFactory : (
    Scope,
    ParametersHolder
) -> PriceFilterViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): PriceFilterViewModel {
        val (context: Context) = parametersHolder

        // Two cases raise exceptions that reach the fallback: a missing fragment, which makes !!
        // throw, and the graph being absent from the back stack, which makes
        // getViewModelStoreOwner throw.
        val viewModel: FiltersViewModel = try {
            val fragment = getFragmentFromNavHostFragment(context)!!
            val navGraphViewModelStoreOwner: ViewModelStoreOwner =
                fragment.findNavController().getViewModelStoreOwner(FiltersNavigation.graphId)
            navGraphViewModelStoreOwner.getViewModel(
                null,
                FiltersViewModel::class,
                context.createMessageSource(null)
            )
        } catch (e: Exception) {
            GlobalContext.get().get(
                parameters = context.createMessageSource(null)
            )
        }

        val filtersStore = viewModel.filtersStore
        // Unlike the view model, the country config comes from this factory's own scope, by type.
        val getCurrentCountryConfig: GetCurrentCountryConfig = scope.get()
        return PriceFilterViewModelImpl(filtersStore, getCurrentCountryConfig)
    }
}
