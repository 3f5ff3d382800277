/*
 * Resolves Android ViewModels from a Koin scope: getViewModel gathers the owner's store, its
 * saved-state owner, optional saved arguments and a parameter factory into one
 * ViewModelParameters, and resolveViewModel asks ViewModelHelper for the matching store and then
 * creates the instance from it.
 */
package viewmodel2

import android.os.Bundle
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import viewmodel.ViewModelHelper
import app.viewmodel.ViewModelParameters
import app.viewmodel.ViewModelStoreHolder
import kotlin.reflect.KClass

public fun <T : ViewModel> Scope.getViewModel(
    qualifier: Qualifier?,
    savedState: (() -> Bundle?)?,
    owner: () -> ViewModelStoreHolder,
    clazz: KClass<T>,
    viewModelParameters: (() -> ParametersHolder)?
): T {
    // owner is invoked once, so store and savedStateOwner come from the same holder; savedState is
    // invoked only when non-null, otherwise savedArguments is null.
    return owner().let {
        resolveViewModel(
            ViewModelParameters(
                clazz = clazz,
                qualifier = qualifier,
                parametersFactory = viewModelParameters,
                savedArguments = savedState?.invoke(),
                viewModelStore = it.store,
                savedStateOwner = it.savedStateOwner
            )
        )
    }
}

public fun <T : ViewModel> Scope.resolveViewModel(viewModelParameters: ViewModelParameters<T>): T =
    ViewModelHelper.storeFor(this, viewModelParameters)
        .let { ViewModelHelper.create(it, viewModelParameters) }
