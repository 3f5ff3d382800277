/*
 * Names a no-argument function that produces a value, usable as a property delegate through
 * getValue.
 */
package app.concurrent

interface ValueSupplier<out T> : () -> T
