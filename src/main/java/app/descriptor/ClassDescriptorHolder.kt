/*
 * A type provider that also exposes the reflection class descriptor it wraps.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface ClassDescriptorHolder : TypeProvider {
    val classDescriptor: ClassDescriptor
}
