/*
 * Describes a value computed on invocation that reports whether it has been initialized.
 */
package app.concurrent

interface LazyValue<out T> : () -> T {
    val isInitialized: Boolean
}
