/*
 * Creates ViewModels that need a SavedStateHandle by resolving parameters.clazz with its qualifier
 * from a Koin scope. The superclass builds the handle from savedStateOwner and savedArguments. The
 * handle is inserted as the first injection parameter, ahead of any parameters from
 * parametersFactory.
 */
package viewmodel3

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope
import app.viewmodel.ViewModelParameters

class SavedStateScopeViewModelFactory<T : ViewModel>(
    private val scope: Scope,
    val parameters: ViewModelParameters<T>
) : AbstractSavedStateViewModelFactory(
    parameters.savedStateOwner ?: throw IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"),
    parameters.savedArguments
) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return scope.get(
            parameters.clazz,
            parameters.qualifier,
        ) {
            (parameters.parametersFactory?.invoke() ?: emptyParametersHolder()).insert(0, handle)
        } as T
    }
}
