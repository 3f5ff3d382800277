package app.contracts

import model.Category

/**
 * Exposes the list of available categories.
 */
interface CategoryProvider {
    val categories: List<Category>
}
