/*
 * Translates enum values read from Kotlin metadata protobuf into the reflection descriptor enums
 * for class kind, modality and variance. Each function is a stateless lookup done in a single when
 * expression. The class-kind and modality mappers accept null and fall back to a default. The two
 * variance mappers take non-null input and, having no else branch, must name every constant of
 * their source enum.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.Variance

object ProtoEnumMapper {

    // A missing or unlisted kind is treated as a plain class
    fun mapClassKind(protoKind: ProtoBuf.Class.Kind?): ClassKind = when (protoKind) {
        ProtoBuf.Class.Kind.CLASS -> ClassKind.CLASS
        ProtoBuf.Class.Kind.INTERFACE -> ClassKind.INTERFACE
        ProtoBuf.Class.Kind.ENUM_CLASS -> ClassKind.ENUM_CLASS
        ProtoBuf.Class.Kind.ENUM_ENTRY -> ClassKind.ENUM_ENTRY
        ProtoBuf.Class.Kind.ANNOTATION_CLASS -> ClassKind.ANNOTATION_CLASS
        // Both object kinds become ClassKind.OBJECT, so the result cannot tell a companion object
        // from a plain object.
        ProtoBuf.Class.Kind.OBJECT, ProtoBuf.Class.Kind.COMPANION_OBJECT -> ClassKind.OBJECT
        else -> ClassKind.CLASS
    }

    // A missing modality is treated as final
    fun mapModality(modality: ProtoBuf.Modality?): Modality = when (modality) {
        ProtoBuf.Modality.FINAL -> Modality.FINAL
        ProtoBuf.Modality.OPEN -> Modality.OPEN
        ProtoBuf.Modality.ABSTRACT -> Modality.ABSTRACT
        ProtoBuf.Modality.SEALED -> Modality.SEALED
        else -> Modality.FINAL
    }

    fun mapTypeProjection(projection: ProtoBuf.Type.Argument.Projection): Variance = when (projection) {
        ProtoBuf.Type.Argument.Projection.IN -> Variance.IN_VARIANCE
        ProtoBuf.Type.Argument.Projection.OUT -> Variance.OUT_VARIANCE
        ProtoBuf.Type.Argument.Projection.INV -> Variance.INVARIANT
        // A star projection has no Variance equivalent, so callers must handle STAR before
        // calling; passing it throws IllegalArgumentException.
        ProtoBuf.Type.Argument.Projection.STAR -> throw IllegalArgumentException("Only IN, OUT and INV are supported. Actual argument: $projection")
    }

    /**
     * With no else branch, a new proto variance constant stops compilation until it is mapped
     * here.
     */
    fun mapVariance(variance: ProtoBuf.TypeParameter.Variance): Variance = when (variance) {
        ProtoBuf.TypeParameter.Variance.IN -> Variance.IN_VARIANCE
        ProtoBuf.TypeParameter.Variance.OUT -> Variance.OUT_VARIANCE
        ProtoBuf.TypeParameter.Variance.INV -> Variance.INVARIANT
    }
}
