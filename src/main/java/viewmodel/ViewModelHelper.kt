/*
 * Builds a ViewModelProvider over the parameters' store and chooses the saved-state factory when
 * an owner exists. It then gets the instance, keyed by qualifier when one is given.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelParameters
import org.koin.core.scope.Scope
import viewmodel3.SavedStateScopeViewModelFactory
import viewmodel3.ScopeViewModelFactory

/**
 * Picks the ViewModel store and factory for a resolution, then gets the instance through them
 * (as Koin's pickFactory / getInstance do): with a saved-state owner the factory hands the
 * SavedStateHandle to the definition; a qualifier keys the instance in the store.
 */
object ViewModelHelper {

    /**
     * A non-null savedStateOwner selects the factory that supplies a SavedStateHandle. Otherwise
     * the plain scope factory is used.
     */
    fun <T : ViewModel> storeFor(scope: Scope, parameters: ViewModelParameters<T>): ViewModelProvider =
        ViewModelProvider(
            parameters.viewModelStore,
            if (parameters.savedStateOwner != null) SavedStateScopeViewModelFactory(scope, parameters)
            else ScopeViewModelFactory(scope, parameters)
        )

    /**
     * The qualifier value becomes the store key, so two requests with the same qualifier share one
     * instance. Without a qualifier the class's default key is used.
     */
    fun <T : ViewModel> create(provider: ViewModelProvider, parameters: ViewModelParameters<T>): T =
        parameters.qualifier?.let { provider.get(it.value, parameters.clazz.java) }
            ?: provider.get(parameters.clazz.java)
}
