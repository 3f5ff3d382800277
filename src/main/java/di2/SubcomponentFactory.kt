/*
 * Declares how search text holders are created, so implementations can supply their own.
 */
package di2

import search2.SearchTextHolder

interface SubcomponentFactory {
    fun createSearchTextHolder() : SearchTextHolder
}
