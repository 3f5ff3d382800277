/*
 * Gives read access to a list of categories.
 */
package app.contracts

import category.Category

interface CategoryProvider {
    val categories: List<Category>
}
