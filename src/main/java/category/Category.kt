/*
 * Holds one category's fields and offers a builder that turns any missing argument into a zero,
 * empty or false default, so partial data still yields a complete Category.
 */
package category

data class Category constructor(
    val id: Int,
    val parentCategoryId: Int,
    val title: String,
    val categoryId: Int,
    val sortIndex: Int,
    val thumbnailUrl: String,
    val categoryType: String,
    val hasSubCategory: Boolean,
    val deeplinkUrl: String,
    val custom: java.io.Serializable?
) {
    /**
     * A parentCategoryId of 0 counts as no parent, which is also what build gives when that
     * argument is left null.
     */
    fun hasParentCategory(): Boolean {
        return parentCategoryId != 0
    }

    companion object Builder {
        // Instance with every field left at its empty default
        val selectedCategoryInstance = build()

        /**
         * Each null becomes 0, empty text or false, while custom passes through as given; for
         * example build(title = "Shoes") yields id 0, parentCategoryId 0 and so
         * hasParentCategory() false.
         */
        fun build(id: Int? = null,
                  parentCategoryId: Int? = null,
                  title: String? = null,
                  categoryId: Int? = null,
                  sortIndex: Int? =null,
                  thumbnailUrl: String? = null,
                  categoryType: String? = null,
                  hasSubCategory: Boolean? = null,
                  deeplinkUrl: String? = null,
                  custom: java.io.Serializable? = null): Category = Category(
            id = id ?: 0,
            parentCategoryId = parentCategoryId ?: 0,
            title = title.orEmpty(),
            categoryId = categoryId ?: 0,
            sortIndex = sortIndex ?: 0,
            thumbnailUrl = thumbnailUrl.orEmpty(),
            categoryType = categoryType ?: "",
            hasSubCategory = hasSubCategory ?: false,
            deeplinkUrl = deeplinkUrl.orEmpty(),
            custom = custom
        )
    }
}
