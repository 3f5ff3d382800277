/*
 * Builds the multi-selection detail view model from three parts: the filters screen view model, a
 * multi-selection store from the scope, and a FiltersViewModel's filters store. Both view model
 * lookups go first to the store of the filters navigation graph. On any exception they fall back
 * to the global Koin container. The caller must pass a Context as the first parameter.
 */
package app.filters

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import filternavigation.FiltersNavigation
import messages.createMessageSource
import navhost.getFragmentFromNavHostFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import filterstore.FiltersMultiSelectionStore
import filterstore.FiltersStore
import filterviewmodel.FilterMultiSelectionDetailViewModel
import filterviewmodel.FilterMultiSelectionDetailViewModelImpl
import app.filters.viewmodel.FiltersViewModel

/**
 * Factory for creating FilterMultiSelectionDetailViewModel instances. The FiltersViewModel is taken
 * from the filters navigation graph, or from the root scope when that lookup fails.
 */
internal object FiltersNavigationViewModelFactory : (
    Scope,
    ParametersHolder
) -> FilterMultiSelectionDetailViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): FilterMultiSelectionDetailViewModel {
        val (context: Context) = parametersHolder

        // The nav-graph store keys view models by class. While the graph stays on the back stack,
        // this lookup and the later one return the same instance.
        val screenViewModel: FiltersViewModel = try {
            val fragment = getFragmentFromNavHostFragment(context)!!
            val navGraphViewModelStoreOwner: ViewModelStoreOwner =
                fragment.findNavController().getViewModelStoreOwner(FiltersNavigation.graphId)
            navGraphViewModelStoreOwner.getViewModel(
                null,
                FiltersViewModel::class,
                context.createMessageSource(null)
            )
        } catch (e: Exception) {
            GlobalContext.get().get(parameters = context.createMessageSource(null))
        }

        val multiSelectionStore: FiltersMultiSelectionStore = scope.get()

        // This block repeats the lookup on its own and keeps only the filters store. Each try
        // block falls back independently, so the two lookups can take different paths.
        val filtersStore: FiltersStore = try {
            val fragment = getFragmentFromNavHostFragment(context)!!
            val navGraphViewModelStoreOwner: ViewModelStoreOwner =
                fragment.findNavController().getViewModelStoreOwner(FiltersNavigation.graphId)
            val storeScopedViewModel: FiltersViewModel =
                navGraphViewModelStoreOwner.getViewModel(
                    null,
                    FiltersViewModel::class,
                    context.createMessageSource(null)
                )
            storeScopedViewModel.filtersStore
        } catch (e: Exception) {
            val storeScopedViewModel: FiltersViewModel =
                GlobalContext.get().get(parameters = context.createMessageSource(null))
            storeScopedViewModel.filtersStore
        }

        return FilterMultiSelectionDetailViewModelImpl(screenViewModel, multiSelectionStore, filtersStore)
    }
}
