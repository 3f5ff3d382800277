/*
 * Implements SamConversionResolver with no overrides of its own; construction keeps the given
 * resolvers and calls createStorage on the LazyFactory for ClassDescriptor keys and SimpleType
 * values.
 */
package sam

import app.concurrent.LazyFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class SamResolverHolder(storageManager: LazyFactory, samWithReceiverResolvers: Iterable<Any>) :
    SamConversionResolver {

    private val resolvers = samWithReceiverResolvers

    init {
        storageManager.createStorage<ClassDescriptor, SimpleType>()
    }
}
