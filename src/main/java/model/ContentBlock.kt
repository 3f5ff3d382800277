package model

/**
 * One content block of a page, as the shop's server sends it: its texts, the link it opens, its
 * type, picture and look.
 */
data class ContentBlock(
    val id: Int?,
    val title: String?,
    val description: String?,
    val link: String?,
    val type: String?,
    val pictureURL: String?,
    val width: Int?,
    val height: Int?,
    val isAvailableForLoggedIn: Boolean,
    val isAvailableForLoggedOut: Boolean,
    val category: String?,
    val sortIndex: Int,
    val backgroundColour: String?,
    val headerHeight: Int?,
    val titleFontFamily: String?,
    val titleFontSize: Int?,
    val descriptionFontFamily: String?,
    val descriptionFontSize: Int?,
)
