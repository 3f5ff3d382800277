package app.reflect

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import org.jetbrains.kotlin.descriptors.ClassDescriptor
import org.jetbrains.kotlin.descriptors.ClassKind

/*
 * Computes the JVM erasure of a classifier: a class is its own erasure, a type parameter is erased to its
 * first upper bound that is a class (not an interface or annotation), else to its first upper bound, else to Any.
 */
fun jvmErasure(classifier: KClassifier): KClass<*> = when (classifier) {
    is KClass<*> -> classifier
    is KTypeParameter -> {
        // The cast to KTypeImpl assumes every upper bound comes from this reflection
        // implementation; any other KType fails here with ClassCastException.
        @Suppress("DEPRECATION_ERROR")
        val firstUpperBound = classifier.upperBounds.firstOrNull {
            val descriptor = (it as KTypeImpl).type.constructor.declarationDescriptor
            descriptor is ClassDescriptor && descriptor.kind != ClassKind.INTERFACE &&
                    descriptor.kind != ClassKind.ANNOTATION_CLASS
        } ?: classifier.upperBounds.firstOrNull()
        // Recurses through the chosen bound, so T : U with U : Number erases to Number; with no
        // bounds at all the result is Any.
        firstUpperBound?.jvmErasure ?: Any::class
    }
    else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
}

/**
 * A type with no classifier cannot be erased, so this throws instead of returning a default.
 */
val KType.jvmErasure: KClass<*>
    get() = jvmErasure(classifier ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this"))
