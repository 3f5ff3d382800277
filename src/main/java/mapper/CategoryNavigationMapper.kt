/*
 * Declares one lookup from a tapped category id and the tree of shown categories to the navigation
 * target that the tap opens.
 */
package mapper

import model.CategoryNavigation
import model.UiCategory

/**
 * Finds where opening the category of this id leads, among the shown categories.
 */
interface CategoryNavigationMapper {

    fun map(id: String, categories: List<UiCategory>): CategoryNavigation
}
