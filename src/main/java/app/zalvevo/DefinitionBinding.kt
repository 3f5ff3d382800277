/*
 * Lets an existing Koin definition also be resolved by one more type.
 */
package app.zalvevo

import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import kotlin.reflect.KClass

fun Pair<Module, InstanceFactory<*>>.bindDefinition(clazz: KClass<*>): Pair<Module, InstanceFactory<*>> {
    // The new type is added to secondaryTypes and indexed with the definition's qualifier and
    // scope qualifier, so lookups by that type reach the same factory.
    this.second.beanDefinition.secondaryTypes += clazz
    val keyIndex =
        indexKey(clazz, this.second.beanDefinition.qualifier, this.second.beanDefinition.scopeQualifier)
    first.mappings[keyIndex] = second

    // Returns the same pair, so several types can be bound in a chain.
    return this
}
