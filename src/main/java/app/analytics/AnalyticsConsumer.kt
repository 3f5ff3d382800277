/*
 * Single-method sink that receives each value an analytics tracker produces.
 */
package app.analytics

fun interface AnalyticsConsumer<T> {
    fun accept(event: T)
}
