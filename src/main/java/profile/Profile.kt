package profile

/**
 * The user's profile as the edit-profile screen shows and saves it: names, the marketing
 * consent (null when the user never gave an answer), the email and phone.
 */
data class Profile(
    val firstName: String?,
    val lastName: String?,
    val marketingConsent: Boolean?,
    val email: String? = null,
    val phone: String? = null,
)
