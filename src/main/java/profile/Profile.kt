package profile

/**
 * The user's profile as the edit-profile screen shows and saves it: names and the marketing
 * consent (null when the user never gave an answer).
 */
data class Profile(
    val firstName: String?,
    val lastName: String?,
    val marketingConsent: Boolean?,
)
