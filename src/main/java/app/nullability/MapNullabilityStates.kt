package app.nullability

import app.concurrent.StorageManager
import app.name.FqName
import app.name.findMostSpecificValue

/**
 * [NullabilityStates] implementation that retrieves it's values from a given map.
 */
class MapNullabilityStates<T : Any>(val states: Map<FqName, T>) : NullabilityStates<T> {

    private val storageManager = StorageManager("Java nullability annotation states")

    /**
     * Memoized per name, so the most-specific search over states is not repeated for a name.
     */
    private val cache = storageManager.createMemoizedFunction { fqName: FqName ->
        fqName.findMostSpecificValue(states)
    }

    override fun getStateFor(fqName: FqName) = cache(fqName)
}
