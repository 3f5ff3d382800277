/*
 * Room row for recent_search, with keyword as the primary key; the list column needs a type
 * converter to be stored.
 */
package searchhistory

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_search")
data class RoomSearchItem(
    @PrimaryKey
    val keyword: String,
    val categoryId: String,
    val category: String?,
    val parentCategoryId: Int?,
    val parentCategoryTitleList: List<String>?,
    val type: Int,
    val dateAdded: Long,
)
