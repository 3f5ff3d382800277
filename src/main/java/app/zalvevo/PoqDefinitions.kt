/*
 * Registers screen models with Koin so that one instance lives per activity. The factory made by
 * poqViewModel finds the activity's ScreenModels holder from the context parameter and returns the
 * cached model of the requested type, creating it only on first request. ScreenModels is itself an
 * androidx ViewModel of the activity, so its cache lasts across configuration changes. When the
 * activity ends for good, ScreenModels clears its own store, and that clears every ViewModel it
 * holds.
 */
package app.zalvevo

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import messages.createMessageSource
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import util.ContextHelper
import kotlin.reflect.KClass

/**
 * A screen model: one instance per activity, shared by the activity and its fragments; the
 * activity's context is the definition's first parameter.
 */
inline fun <reified T : Any> Module.poqViewModel(noinline definition: Definition<T>) =
    factory<T> { params -> ScreenModels.of(params.get<Context>(0)).getOrPut(T::class) { definition(this, params) } as T }

/** A new instance on each request. */
inline fun <reified T : Any> Module.poqFactory(noinline definition: Definition<T>) = factory<T>(null, definition)

/** The parameters of a screen model's definition: the context, then those [parameters] give. */
fun contextParameters(context: Context, parameters: ParametersDefinition?): ParametersDefinition =
    context.createMessageSource(parameters)

/** The screen model of type [clazz] held for this fragment's activity. */
fun <T : Any> Fragment.getViewModel(qualifier: Qualifier?, clazz: KClass<T>, parameters: ParametersDefinition?): T =
    GlobalContext.get().get(clazz, qualifier, parameters)

/** The screen models an activity holds, by type. */
class ScreenModels : ViewModel() {
    // Cache keyed by the requested type, holding one instance per type for each activity.
    private val models = mutableMapOf<KClass<*>, Any>()
    // A private store for the held ViewModels, so that onCleared reaches them.
    private val store = ViewModelStore()

    fun getOrPut(type: KClass<*>, create: () -> Any): Any = models.getOrPut(type) {
        val model = create()
        // Instances that are not ViewModels are cached as they are; ViewModels go through the
        // store first.
        if (model is ViewModel) hold(type, model) else model
    }

    // Puts the model into the store under the type's class name, using a factory that returns this
    // very instance, so the store owns it and clears it with the others.
    private fun hold(type: KClass<*>, model: ViewModel): ViewModel =
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = model as VM
        }).get(type.java.name, model.javaClass)

    override fun onCleared() {
        store.clear()
    }

    companion object {
        /**
         * Keyed by the activity behind context, so all fragments of one activity get the same
         * holder.
         */
        fun of(context: Context): ScreenModels =
            ViewModelProvider(ContextHelper.findActivity(context))[ScreenModels::class.java]
    }
}
