/*
 * Resolves a view model for the fragment shown behind a context. When the requested type is not
 * itself a ViewModel, it searches Koin's registered definitions for a ViewModel class bound to
 * that type. The fragment comes from ContextHelper.getFragment, and the reified helpers forward to
 * the KClass version.
 */
package viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import app.viewmodel.koin.resolveViewModel
import messages.createMessageSource
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import util.ContextHelper
import kotlin.reflect.KClass

/**
 * The view model of type [T] that the fragment shown behind this context holds (created from its
 * Koin definition, this context given as parameter). When [T] is a type a view model definition is
 * bound to, the view model is held under the bound view model class that is a [T].
 */
inline fun <reified T : Any> Context.findViewModel(): T = findViewModel(T::class)

/** Lazily, the fragment's view model of type [T] (see [findViewModel]). */
inline fun <reified T : Any> Context.viewModel(): Lazy<T> = lazy { findViewModel(T::class) }

@OptIn(KoinInternalApi::class)
@Suppress("UNCHECKED_CAST")
fun <T : Any> Context.findViewModel(type: KClass<T>): T {
    val viewModelClass = if (ViewModel::class.java.isAssignableFrom(type.java)) type else
        GlobalContext.get().instanceRegistry.instances.values.map { it.beanDefinition }
            .flatMap { it.secondaryTypes + it.primaryType }
            .first { ViewModel::class.java.isAssignableFrom(it.java) && type.java.isAssignableFrom(it.java) }
    // Throws when no activity or fragment lies behind the context.
    val fragment = checkNotNull(ContextHelper.getFragment(this)) { "No fragment behind $this" }
    // Resolved with no qualifier, so the fragment's store keys the instance by class.
    return fragment.resolveViewModel(null, viewModelClass as KClass<ViewModel>, createMessageSource(null)) as T
}
