package sam

import app.concurrent.LazyFactory

/**
 * Keeps the given iterable as passed; it is neither copied nor iterated here.
 */
class SamResolverHolder(storageManager: LazyFactory, samWithReceiverResolvers: Iterable<Any>) :
    ResolverSource {

    private val resolvers = samWithReceiverResolvers

    init {
        storageManager.createStorage()
    }
}
