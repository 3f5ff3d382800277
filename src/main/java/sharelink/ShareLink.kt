package sharelink

/**
 * A link to share: the link itself, the title and description shown with it, and its short form
 * once made.
 */
data class ShareLink(
    val link: String,
    val title: String,
    val description: String?,
    val shortLink: String? = null,
)
