/*
 * Converts a Result-wrapped network tree to the domain tree, recursing through the children.
 */
package categorynetwork

import category3.Category
import category3.CategoryTree
import mapper.ErrorMapper
import result.Failure
import result.Result

/**
 * The server's category tree as the domain tree; a failure passes through.
 */
class NetworkToDomainCategoryTreeMapper :
    ErrorMapper<Result<CategoryTree, Failure>, Result<NetworkCategoryTree, Failure>> {

    /**
     * Missing categories become an empty list, and the third CategoryTree argument is always null
     * here.
     */
    override fun map(origin: Result<NetworkCategoryTree, Failure>): Result<CategoryTree, Failure> = when (origin) {
        is Result.Success ->
            Result.Success(CategoryTree(origin.value.imageHeaderUrl, origin.value.categories.orEmpty().map(::toDomain), null))
        is Result.Error -> origin
    }

    /**
     * Int ids become strings (42 becomes "42"), and a null children list maps to no subcategories;
     * deep link and custom data are always null.
     */
    private fun toDomain(category: NetworkCategory): Category = Category(
        id = category.id.toString(),
        name = category.title,
        imageUrl = category.imageUrl,
        deepLink = null,
        subCategories = category.children.orEmpty().map(::toDomain),
        customData = null
    )
}
