package app.descriptor

import pd0.k0_2
import yb0.e_2

open class ClassType(final override val classDescriptor: e_2, original: ClassType?) : ClassDescriptorHolder {

    private val classDescriptorCopy = classDescriptor

    override val defaultType: k0_2
        get() = classDescriptor.x()

    override fun equals(other: Any?): Boolean {
        // Equality and hash use only the descriptor, so any two ClassType instances holding equal
        // descriptors are equal.
        return classDescriptorCopy == (other as? ClassType)?.classDescriptorCopy
    }

    override fun hashCode() = classDescriptorCopy.hashCode()

    override fun toString(): String = "Class{$defaultType}"
}
