/*
 * Category node in a tree: each node holds its own subcategory list, which may be empty.
 */
package category3

import deeplink.DeepLink

data class Category(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val deepLink: DeepLink?,
    val subCategories: List<Category>,
    val customData: Any?
) {
    companion object
}
