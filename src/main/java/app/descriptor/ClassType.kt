/*
 * Wraps a reflection class descriptor as a type. Its equality and hash depend only on that
 * descriptor, and its text form shows the descriptor's default type.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

open class ClassType(final override val classDescriptor: ClassDescriptor, original: ClassType?) : ClassDescriptorHolder {

    private val classDescriptorCopy = classDescriptor

    override val defaultType: SimpleType
        get() = classDescriptor.defaultType

    override fun equals(other: Any?): Boolean {
        // A null argument or one that is not a ClassType gives null on the right side, so the
        // result is false.
        return classDescriptorCopy == (other as? ClassType)?.classDescriptorCopy
    }

    override fun hashCode() = classDescriptorCopy.hashCode()

    override fun toString(): String = "Class{$defaultType}"
}
