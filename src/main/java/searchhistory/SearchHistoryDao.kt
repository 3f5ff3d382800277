/*
 * Room queries for the recent-search table, all ordering rows by dateAdded, newest first.
 */
package searchhistory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchHistoryDao {

    /**
     * Inserting a keyword that already exists overwrites that row, which refreshes its dateAdded
     * instead of adding a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentSearchItem: RoomSearchItem)

    /**
     * Returns at most five rows, the newest first.
     */
    @Query("SELECT * FROM recent_search ORDER BY dateAdded DESC LIMIT 5")
    fun getAll(): List<RoomSearchItem>

    /**
     * Removes the newest count rows, as ordering is by dateAdded descending.
     */
    @Query("DELETE FROM recent_search WHERE keyword IN (SELECT keyword FROM recent_search ORDER BY dateAdded DESC LIMIT :count)")
    fun deleteNewest(count: Int)

    @Query("DELETE FROM recent_search")
    fun deleteAll()

    /**
     * Removes up to 1000 of the newest rows, so rows past that count remain.
     */
    @Query("DELETE FROM recent_search WHERE keyword IN (SELECT keyword FROM recent_search ORDER BY dateAdded DESC LIMIT 1000)")
    fun clearAll()

}
