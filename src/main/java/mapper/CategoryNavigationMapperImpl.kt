/*
 * Builds the navigation target by searching the category tree for the id. An id found nowhere
 * still yields a target, with a null title.
 */
package mapper

import model.CategoryNavigation
import model.UiCategory

/**
 * Finds the category of this id among the shown rows and their children, for its title.
 */
class CategoryNavigationMapperImpl : CategoryNavigationMapper {

    override fun map(id: String, categories: List<UiCategory>): CategoryNavigation =
        CategoryNavigation(id, find(id, categories)?.title)

    /**
     * Each level's own rows are tried before any child list, so a row at a shallower level wins
     * over a deeper one with the same id.
     */
    private fun find(id: String, categories: List<UiCategory>): UiCategory? =
        categories.firstOrNull { it.id == id } ?: categories.firstNotNullOfOrNull { find(id, it.children) }
}
