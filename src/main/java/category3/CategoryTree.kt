/*
 * Top of a category hierarchy: an optional header image plus the root categories.
 */
package category3

data class CategoryTree(
    val imageHeaderUrl: String?,
    val categoryList: List<Category>,
    val customData: Any?
)
