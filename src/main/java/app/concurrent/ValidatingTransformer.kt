/*
 * Adds an accepts check to a one-argument function, so callers can test inputs before applying it.
 */
package app.concurrent

interface ValidatingTransformer<P, R> : (P) -> R {
    fun accepts(p: P): Boolean
}
