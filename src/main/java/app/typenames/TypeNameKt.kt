package app.typenames

import classnames.Type
import kotlin.reflect.KClass

private val typeNames: MutableMap<KClass<*>, String> = Type.newMap()

/**
 * Names are cached per class. A miss computes the name once and stores it for later calls.
 */
fun KClass<*>.typeName(): String = typeNames[this] ?: computeTypeName()

fun KClass<*>.computeTypeName(): String =
    Type.className(this).also {
        typeNames[this] = it
    }
