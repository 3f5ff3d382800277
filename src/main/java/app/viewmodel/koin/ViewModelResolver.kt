package app.viewmodel.koin

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.ViewModelStoreHolder
import org.koin.android.ext.android.getKoin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import viewmodel.createViewModel
import kotlin.reflect.KClass

/**
 * Owners that are also ComponentCallbacks resolve through getKoin(). Any other owner goes
 * through GlobalContext.get(), and both pass the same owner lambda.
 */
fun <T : ViewModel> ViewModelStoreOwner.resolveViewModel(
    qualifier: Qualifier?,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?
): T =
    when (this) {
        is ComponentCallbacks ->
            getKoin().createViewModel(
                qualifier,
                null,
                { ViewModelStoreHolder.create(this) },
                clazz,
                parameters,
            )
        else ->
            GlobalContext.get().createViewModel(
                qualifier,
                null,
                { ViewModelStoreHolder.create(this) },
                clazz,
                parameters,
            )
    }
