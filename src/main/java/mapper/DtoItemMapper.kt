/*
 * Converts a stored recent-search row into a RecentSearchItem, turning a null keyword or
 * categoryId into empty text and copying the row's category into title.
 */
package mapper

import searchhistory.RoomSearchItem as ItemDto
import mapper.ErrorMapper
import searchhistory.RecentSearchItem
import javax.inject.Inject

internal class DtoItemMapper @Inject constructor() : ErrorMapper<RecentSearchItem, ItemDto> {
    override fun map(origin: ItemDto): RecentSearchItem {
        // dateAdded is stamped with the current time at mapping, not taken from the row.
        return RecentSearchItem(
            keyword = origin.keyword.orEmpty(),
            categoryId = origin.categoryId.orEmpty(),
            title = origin.category,
            parentCategoryId = origin.parentCategoryId,
            parentCategoryTitleList = origin.parentCategoryTitleList,
            type = origin.type,
            dateAdded = System.currentTimeMillis(),
        )
    }
}
