package cartdisplay

/**
 * What a cart line shows from its custom data: the title, the greeting card message, the subtitle,
 * the secondary category, the image and whether a greeting card is attached. Empty by default.
 */
data class CartItemDisplayData(
    val title: String = "",
    val messageText: String = "",
    val subtitle: String = "",
    val secondaryCategory: String = "",
    val imageUrl: String = "",
    val hasGreetingCard: Boolean = false
)
