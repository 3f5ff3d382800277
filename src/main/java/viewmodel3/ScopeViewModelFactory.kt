package viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.scope.Scope
import app.viewmodel.ViewModelParameters

class ScopeViewModelFactory<T : ViewModel>(
    private val scope: Scope,
    private val parameters: ViewModelParameters<T>
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored. The type comes from parameters.clazz, and the cast to T is
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.get(
            parameters.clazz,
            parameters.qualifier,
            parameters.parametersFactory
        ) as T
    }
}
