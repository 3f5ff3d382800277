package app.accountcontent

/**
 * One entry of the account screen's content, as the domain knows it (mapped from the network's
 * account contents; the view model maps these to the screen's rows).
 */
sealed class AccountContent {

    /** The entry's name; fallback entries get a random one. */
    abstract val accountName: String

    /** An entry with no special handling, carrying the profile's custom data. */
    data class DefaultAccountContent(override val accountName: String, val data: Any) : AccountContent()

    /** The signed-in user's profile: the name and email shown. */
    data class ProfileContent(override val accountName: String, val email: String?) : AccountContent()

    /** The entry that opens the login (sign in, sign up). */
    data class LoginContent(override val accountName: String) : AccountContent()

    /** The entry that signs the user out. */
    data class LogoutContent(override val accountName: String) : AccountContent()

    /** An entry that opens the screen its link names. */
    data class LinkContent(override val accountName: String, val link: String) : AccountContent()
}
