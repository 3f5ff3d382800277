/*
 * Returns a lambda that yields Koin parameters: the context first, then the optional provider's
 * values, if any.
 */
package messages

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

fun Context.createMessageSource(parametersProvider: (() -> ParametersHolder?)?) = {
    parametersOf(this, *(parametersProvider?.invoke()?.values?.toTypedArray() ?: emptyArray()))
}
