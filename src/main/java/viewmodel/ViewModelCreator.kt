package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.modules.ComponentHolder
import app.viewmodel.ViewModelStoreHolder
import kotlin.reflect.KClass
import parameter.ParametersHolder
import qualifier.Qualifier
import viewmodel2.getViewModel

/**
 * Resolves the view model from the root scope of this holder's scope registry, so the instance is
 * not tied to any narrower scope.
 */
fun <T : ViewModel> ComponentHolder.createViewModel(
    qualifier: Qualifier?,
    extras: (() -> Bundle)?,
    owner: () -> ViewModelStoreHolder,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?
): T {
    return getViewModel(getScopeRegistry().getRootScope(), qualifier, extras, owner, clazz, parameters)
}
