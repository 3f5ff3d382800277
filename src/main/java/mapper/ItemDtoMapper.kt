/*
 * Converts a RecentSearchItem back into a stored row, copying the ids, keyword, title list, type
 * and dateAdded.
 */
package mapper

import searchhistory.RoomSearchItem as ItemDto
import mapper.ErrorMapper
import searchhistory.RecentSearchItem
import javax.inject.Inject

internal class ItemDtoMapper @Inject constructor() : ErrorMapper<ItemDto, RecentSearchItem> {
    override fun map(origin: RecentSearchItem): ItemDto {
        // category is always written as null and title is not carried over, so a round trip
        // through DtoItemMapper ends with a null title.
        return ItemDto(
            parentCategoryId = origin.parentCategoryId,
            categoryId = origin.categoryId,
            keyword = origin.keyword,
            category = null,
            parentCategoryTitleList = origin.parentCategoryTitleList,
            type = origin.type,
            dateAdded = origin.dateAdded,
        )
    }
}
