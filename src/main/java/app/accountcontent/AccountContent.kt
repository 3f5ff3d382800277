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
}
