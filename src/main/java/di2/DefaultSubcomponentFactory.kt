/*
 * Default factory that returns a new search text holder instance on each call.
 */
package di2

import javax.inject.Inject
import search2.SearchTextHolder
import search2.SearchTextHolderImpl

class DefaultSubcomponentFactory @Inject constructor() : SubcomponentFactory {
    override fun createSearchTextHolder() : SearchTextHolder = SearchTextHolderImpl()
}
