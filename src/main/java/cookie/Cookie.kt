package cookie

/**
 * A cookie set for the web pages of the signed-in user.
 */
data class Cookie(
    val name: String,
    val value: String
)
