/*
 * Builds an instance once and then returns the same stored value until it is dropped. get locks on
 * the factory, creates a value only when none is stored, and then returns the stored one. drop and
 * dropAll both clear it, so the next get builds a new one.
 */
package koin.instance

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext
import org.koin.core.instance.InstanceFactory
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

/**
 * Single Instance Factory
 *
 * Will create an instance on the 1st request - then will keep instance in memory
 *
 */
class SingleInstanceFactory<T>(beanDefinition: BeanDefinition<T>) :
    InstanceFactory<T>(beanDefinition) {

    private var value: T? = null

    override fun create(context: InstanceContext): T {
        // Calls the base factory's create only while nothing is stored.
        return if (value == null) super.create(context)
        else requireValue()
    }

    override fun get(context: InstanceContext): T {
        KoinPlatformTools.synchronized(this) {
            if (!isCreated(context)) {
                value = create(context)
            }
        }
        return requireValue()
    }

    override fun isCreated(context: InstanceContext?) = value != null

    override fun drop(scope: Scope?) {
        value = null
    }

    override fun dropAll() = drop(null)

    private fun requireValue(): T = value
        ?: throw IllegalStateException("Single instance created couldn't return value")
}
