package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * ViewModel Parameters
 * @param clazz ViewModel class
 * @param qualifier ViewModel qualifier
 * @param parametersFactory Provides [ParametersHolder] if needed
 * @param savedArguments saved arguments
 * @param viewModelStore ViewModelStore
 * @param savedStateOwner Android [SavedStateRegistryOwner]
 * @param T ViewModel Type
 * @see ParametersHolder */
class ViewModelParameters<T : Any>(
  val clazz: KClass<T>,
  val qualifier: Qualifier?,
  val parametersFactory: (() -> ParametersHolder)?,
  val savedArguments: Bundle?,
  val viewModelStore: ViewModelStore,
  val savedStateOwner: SavedStateRegistryOwner?,
)
