/*
 * Builds a FilterItemViewModel around the multi-selection store of a
 * FilterMultiSelectionDetailViewModel. It prefers the view model held by the fragment now shown in
 * the nav host, so the item and that fragment share one store. The caller must pass a Context as
 * the first parameter.
 */
package app.filters

import filterviewmodel.FilterMultiSelectionDetailViewModel
import app.filters.viewmodel.FilterItemViewModel
import app.filters.viewmodel.FilterItemViewModelImpl
import android.content.Context
import navhost.getFragmentFromNavHostFragment
import messages.createMessageSource
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating FilterItemViewModel instances with dependency injection.
 * It receives Context as parameter and takes the multi-selection store of the
 * FilterMultiSelectionDetailViewModel bound to the current fragment.
 */
internal object FilterMultiSelectionDetailFactory : (
    Scope,
    ParametersHolder
) -> FilterItemViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): FilterItemViewModel {
        val (context: Context) = parametersHolder

        // Any exception in the fragment lookup switches to the global Koin container. That
        // includes the NullPointerException that !! throws when no fragment is found. The
        // fallback's result type comes from this declaration.
        val viewModel: FilterMultiSelectionDetailViewModel = try {
            val fragment = getFragmentFromNavHostFragment(context)!!
            val viewModelStoreOwner = fragment.getViewModel(
                null,
                FilterMultiSelectionDetailViewModel::class,
                context.createMessageSource(null)
            )

            // Despite its name, this value is the fragment-scoped view model itself, not an owner.
            viewModelStoreOwner
        } catch (e: Exception) {
            GlobalContext.get().get(
                parameters = context.createMessageSource(null)
            )
        }

        return FilterItemViewModelImpl(viewModel.multiSelectionStore)
    }
}
