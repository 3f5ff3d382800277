/*
 * Caches each KClass's Koin class name in a map. typeName computes and stores the name on a miss,
 * then serves it from the map.
 */
package app.typenames

import org.koin.mp.KoinPlatformTools
import kotlin.reflect.KClass

private val typeNames: MutableMap<KClass<*>, String> = KoinPlatformTools.safeHashMap()

fun KClass<*>.typeName(): String = typeNames[this] ?: computeTypeName()

fun KClass<*>.computeTypeName(): String =
    KoinPlatformTools.getClassName(this).also {
        typeNames[this] = it
    }
