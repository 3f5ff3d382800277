/*
 * Declares a factory for the package's caching, lazy and transforming primitives, so callers get
 * them without depending on concrete implementations.
 */
package app.concurrent

interface LazyFactory {

    fun <K, V> createStorage(): CacheMap<K, V>

    fun <K, V> createCache(): Cache<K, V>

	fun <T> createLazy(initializer: () -> T): LazyValue<T>

    fun <T> evaluate(func: () -> T): T

    fun <K, V> createValidator(validation: (K) -> V): ValidatingTransformer<K, V>

    fun <K, V> createTransformer(func: (K) -> V): Transformer<K, V>

    fun <T> createLazyWithDefault(initializer: () -> T, default: T): LazyValue<T>

    fun <T> createSupplier(initializer: () -> T): ValueSupplier<T>

    /**
     * Combines an initializer, a fallback that takes a Boolean flag, and a callback that receives
     * the initialized value.
     */
    fun <T> createLazyWithFallback(
        initializer: () -> T,
        fallback: (Boolean) -> T,
        onInitialized: (T) -> Unit
    ): LazyValue<T>

}
