/*
 * Creates a new instance on every get by calling create directly and keeps nothing, so isCreated
 * always reports false and both drop methods have nothing to clear.
 */
package koin.instance

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext
import org.koin.core.instance.InstanceFactory
import org.koin.core.scope.Scope

/**
 * Factory Instance factory.
 *
 * Will create a new instance on each request
 *
 */
class FactoryInstanceFactory<T>(
    beanDefinition: BeanDefinition<T>
) : InstanceFactory<T>(beanDefinition) {

    override fun get(context: InstanceContext): T = create(context)

    override fun isCreated(context: InstanceContext?): Boolean = false

    override fun drop(scope: Scope?) {}

    override fun dropAll() {}

}
