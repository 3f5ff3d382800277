/*
 * Creates a fresh FiltersMultiSelectionStoreImpl with no inputs. FiltersNavigationViewModelFactory
 * resolves a FiltersMultiSelectionStore from its scope by type and hands it to the detail view
 * model.
 */
package app.filters

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import filterstore.FiltersMultiSelectionStore
import filterstore.FiltersMultiSelectionStoreImpl

/**
 * Factory for FiltersMultiSelectionStore.
 */
internal object FilterStateFactory : (
    Scope,
    ParametersHolder
) -> FiltersMultiSelectionStore {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): FiltersMultiSelectionStore = FiltersMultiSelectionStoreImpl()
}
