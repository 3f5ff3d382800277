/*
 * Builds a type substitution that replaces each type parameter of one class with the default type
 * of the same-position parameter of another class.
 */
package app.typeutil

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

fun createTypeSubstitution(from: ClassDescriptor, to: ClassDescriptor): TypeConstructorSubstitution {
    // The assert is checked only when JVM assertions are enabled. Without it, zip stops at the
    // shorter list and leaves extra parameters unmapped.
    assert(from.declaredTypeParameters.size == to.declaredTypeParameters.size)
    // Maps each type parameter of "from" to the matching type parameter of "to"
    return TypeConstructorSubstitution.createByConstructorsMap(
        from.declaredTypeParameters.map { it.typeConstructor }
            .zip(to.declaredTypeParameters.map { TypeUtilsKt.asTypeProjection(it.defaultType) })
            .toMap()
    )
}
