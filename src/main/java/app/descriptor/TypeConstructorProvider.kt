/*
 * A type provider that also exposes a reflection type constructor.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

interface TypeConstructorProvider : TypeProvider {
    val typeConstructor: TypeConstructor
}
