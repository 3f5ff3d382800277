/*
 * Immutable attributes describing a Java type's usage, flexibility, visited type parameters and
 * default type; each with-method returns a copy with one field replaced and leaves the receiver
 * unchanged.
 */
package typeattributes

import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

data class JavaTypeAttributes(
	val howThisTypeIsUsed: TypeUsage,
	val flexibility: Flexibility = Flexibility.INFLEXIBLE,
	val isForAnnotationParameter: Boolean = false,
	val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
	val defaultType: SimpleType? = null,
) {
	fun withDefaultType(defaultType: SimpleType?): JavaTypeAttributes =
		copy(defaultType = defaultType)

	fun withFlexibility(flexibility: Flexibility): JavaTypeAttributes = copy(flexibility = flexibility)

	/**
	 * A null set starts a new one-element set; otherwise plus builds a new set, so adding a
	 * parameter already present leaves the contents unchanged.
	 */
	fun withTypeParameter(typeParameter: TypeParameterDescriptor): JavaTypeAttributes =
		copy(visitedTypeParameters = visitedTypeParameters?.plus(typeParameter) ?: setOf(typeParameter))
}
