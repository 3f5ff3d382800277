/*
 * Contract for writing one viewed-product row and reading an app identifier's rows back.
 */
package recentlyviewed

/**
 * Room DAO of the recentlyViewedProducts table.
 */
interface RecentlyViewedDao {
    fun insert(recentlyViewedIds: LocalRecentlyViewedIds)

    /**
     * The rows of [appIdentifier], most recently viewed first.
     */
    fun getRecentlyViewedIds(appIdentifier: String): List<LocalRecentlyViewedIds>
}
