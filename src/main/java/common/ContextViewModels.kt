package common

import android.content.Context
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The view model Koin defines for [T], this context given to its definition as parameter (the
 * definition shares it per screen).
 */
inline fun <reified T : Any> Context.getViewModel(): T =
    GlobalContext.get().get(parameters = { parametersOf(this) })
