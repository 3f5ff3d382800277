/*
 * Gson models of the category tree. Both lists are nullable, so a missing field deserialises to
 * null rather than to an empty list.
 */
package categorynetwork

import com.google.gson.annotations.SerializedName

/**
 * The shop's category tree as the server sends it (GET categories/tree).
 */
data class NetworkCategoryTree(
    @SerializedName("imageHeaderUrl") val imageHeaderUrl: String?,
    @SerializedName("categories") val categories: List<NetworkCategory>?
)

/**
 * Recursive: each category holds children of the same shape, to any depth.
 */
data class NetworkCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("children") val children: List<NetworkCategory>?
)
