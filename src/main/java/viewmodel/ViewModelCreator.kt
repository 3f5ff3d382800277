/*
 * Koin extension that resolves a ViewModel of the given class from the root scope.
 */
package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelStoreHolder
import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import viewmodel2.getViewModel

fun <T : ViewModel> Koin.createViewModel(
    qualifier: Qualifier?,
    extras: (() -> Bundle)?,
    owner: () -> ViewModelStoreHolder,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?
): T {
    // The qualifier, extras, owner and parameters are passed through unchanged to getViewModel.
    return scopeRegistry.rootScope.getViewModel(qualifier, extras, owner, clazz, parameters)
}
