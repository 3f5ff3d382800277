/*
 * Answers nullability-state queries from a fixed map keyed by fully qualified name, memoizing each
 * lookup so later queries for the same name reuse the first result.
 */
package app.nullability

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

/**
 * [NullabilityStates] implementation that retrieves it's values from a given map.
 */
class MapNullabilityStates<T : Any>(val states: Map<FqName, T>) : NullabilityStates<T> {

    private val storageManager = LockBasedStorageManager("Java nullability annotation states")

    /**
     * Null results are memoized too, so a name with no matching entry is not searched again.
     */
    private val cache = storageManager.createMemoizedFunctionWithNullableValues { fqName: FqName ->
        FqNamesUtilKt.findValueForMostSpecificFqname(fqName, states)
    }

    override fun getStateFor(fqName: FqName) = cache(fqName)
}
