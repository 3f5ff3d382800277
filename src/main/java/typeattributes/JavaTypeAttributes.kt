package typeattributes

import typeusage.TypeUsage
import types.DefaultType
import descriptors.TypeParameter

/**
 * Each with* method returns a copy.
 */
data class JavaTypeAttributes(
	val howThisTypeIsUsed: TypeUsage,
	val flexibility: Flexibility = Flexibility.INFLEXIBLE,
	val isForAnnotationParameter: Boolean = false,
	val visitedTypeParameters: Set<TypeParameter>? = null,
	val defaultType: DefaultType? = null,
) {
	fun withDefaultType(defaultType: DefaultType?): JavaTypeAttributes =
		copy(defaultType = defaultType)

	fun withFlexibility(flexibility: Flexibility): JavaTypeAttributes = copy(flexibility = flexibility)

	/**
	 * A null visited set becomes a one-element set; plus builds a new set, leaving this instance
	 * unchanged.
	 */
	fun withTypeParameter(typeParameter: TypeParameter): JavaTypeAttributes =
		copy(visitedTypeParameters = visitedTypeParameters?.plus(typeParameter) ?: setOf(typeParameter))
}
