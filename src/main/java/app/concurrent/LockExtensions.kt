/*
 * Lets LazyValue and ValueSupplier back properties with by, so each read invokes the function.
 */
package app.concurrent

import kotlin.reflect.KProperty

operator fun <T> LazyValue<T>.getValue(thisRef: Any?, property: KProperty<*>) = invoke()

operator fun <T> ValueSupplier<T>.getValue(thisRef: Any?, property: KProperty<*>) = invoke()
