package koin.instance

/**
 * Factory Instance factory.
 *
 * Will create a new instance on each request
 *
 */
class FactoryInstanceFactory<T>(
    beanDefinition: nf0.a_2<T>
) : InstanceFactory<T>(beanDefinition) {

    /**
     * No caching here, so every call builds a fresh instance.
     */
    override fun get(context: InstanceContext): T = create(context)

}
