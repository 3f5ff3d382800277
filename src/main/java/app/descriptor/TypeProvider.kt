/*
 * Exposes one type from kotlin-reflect's internal type model, and each implementation supplies it.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * Something that has a type: the default type of the class it stands for.
 */
interface TypeProvider {
    val defaultType: SimpleType
}
