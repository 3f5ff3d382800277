package app.nullability

import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * A strategy interface that provides the nullability state of any [FqName].
 */
interface NullabilityStates<out T : Any> {

    /**
     * Given a [fqName] (fully-qualified name) provide an instance of [T].
     *
     * @param fqName [FqName]
     *
     * @return Nullability state of the object for the given [fqName]
     */
    fun getStateFor(fqName: FqName): T?

    companion object Defaults {
        // Shared empty instance, so every lookup returns null. Typing it as Nothing lets it serve
        // as any NullabilityStates<T>.
        private val defaultStates: NullabilityStates<Nothing> = MapNullabilityStates(emptyMap<FqName, Nothing>())
        fun getDefault(): NullabilityStates<Nothing> = defaultStates
    }
}
