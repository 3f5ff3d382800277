package messages

import android.content.Context
import sf0.a_2
import sf0.b_2

/**
 * Returns a lambda, so parameters are read at call time; a null provider or result gives no format
 * arguments.
 */
fun Context.createMessageSource(parametersProvider: (() -> a_2?)?) = {
    b_2.b(this, *(parametersProvider?.invoke()?.c()?.toTypedArray() ?: emptyArray()))
}
