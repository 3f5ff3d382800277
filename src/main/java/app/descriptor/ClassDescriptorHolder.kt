package app.descriptor

import yb0.e_2

/**
 * Type provider that also exposes a class descriptor.
 */
interface ClassDescriptorHolder : TypeProvider {
    val classDescriptor: e_2
}
