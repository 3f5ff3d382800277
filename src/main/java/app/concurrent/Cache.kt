/*
 * Declares a keyed cache that receives missing values through a lambda supplier.
 */
package app.concurrent

interface Cache<K, V> {
    fun getOrPut(key: K, value: () -> V): V
}
